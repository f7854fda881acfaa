/*
 * List body of WFMJsonStaff; subclassing ArrayList pins the element type so the converter builds
 * staff objects.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonStaff;

import java.util.ArrayList;

public class WFMGetAccountStaffRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonStaff> {
        }
    }
}
