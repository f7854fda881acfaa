/*
 * Typed list of WFMJsonJob; the subclass keeps the element type available for deserialization.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonJob;

import java.util.ArrayList;

public class WFMGetClientJobsRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonJob> {
        }
    }
}
