/*
 * Task type list body; the ArrayList superclass tells Gson each element is a WFMJsonTaskType.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonTaskType;

import java.util.ArrayList;

public class WFMGetTaskTypesRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonTaskType> {
        }
    }
}
