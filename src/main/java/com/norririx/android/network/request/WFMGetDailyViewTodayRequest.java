/*
 * Same day shape as WFMGetDailyViewRequest.Response, adding nothing to it.
 */
package com.norririx.android.network.request;

public class WFMGetDailyViewTodayRequest {
    public static class Response extends WFMGetDailyViewRequest.Response {
    }
}
