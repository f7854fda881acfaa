/*
 * Cost type list body; the concrete ArrayList superclass keeps WFMJsonCostType as the element type
 * at runtime.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonCostType;

import java.util.ArrayList;

public class WFMQueryCostTypesRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonCostType> {
        }
    }
}
