/*
 * Cost list body; extending ArrayList of WFMJsonCost keeps the element type at runtime for Gson.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonCost;

import java.util.ArrayList;

public class WFMGetJobCostsRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonCost> {
        }
    }
}
