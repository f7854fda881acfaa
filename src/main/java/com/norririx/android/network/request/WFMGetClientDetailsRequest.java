/*
 * Single client answer with exactly the fields of WFMJsonClient.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonClient;

public class WFMGetClientDetailsRequest {
    public static class Response extends WFMJsonClient {
    }
}
