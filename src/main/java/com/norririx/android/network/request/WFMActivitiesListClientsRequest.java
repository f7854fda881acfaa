/*
 * Response.Body subclasses ArrayList with a concrete WFMJsonClient argument, so the element type
 * survives erasure and Gson can build client objects.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonClient;

import java.util.ArrayList;

public class WFMActivitiesListClientsRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonClient> {
        }
    }
}
