/*
 * A bare JSON array of strings, parsed straight into Response.
 */
package com.norririx.android.network.request;

import java.util.ArrayList;

public class WFMGetJobFilterTypesRequest {
    public static class Response extends ArrayList<String> {
    }
}
