/*
 * Supplier list body; extending ArrayList of WFMJsonSupplier lets Gson type each element.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonSupplier;

import java.util.ArrayList;

public class WFMGetSuppliersRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonSupplier> {
        }
    }
}
