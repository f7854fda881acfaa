/*
 * Response.Body is an ArrayList of WFMJsonTask; Gson reads the element type from that superclass
 * declaration.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonTask;

import java.util.ArrayList;

public class WFMActivitiesListTasksOfJobAndClientRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonTask> {
        }
    }
}
