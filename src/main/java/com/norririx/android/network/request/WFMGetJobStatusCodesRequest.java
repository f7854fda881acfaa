/*
 * A bare JSON string array parsed directly into Response.
 */
package com.norririx.android.network.request;

import java.util.ArrayList;

public class WFMGetJobStatusCodesRequest {
    public static class Response extends ArrayList<String> {
    }
}
