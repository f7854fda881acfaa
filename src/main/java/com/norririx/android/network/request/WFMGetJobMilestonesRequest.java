/*
 * Milestone list body; the ArrayList superclass tells Gson that each element is a
 * WFMJsonMilestone.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonMilestone;

import java.util.ArrayList;

public class WFMGetJobMilestonesRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonMilestone> {
        }
    }
}
