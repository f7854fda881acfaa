/*
 * Single job answer with exactly the fields of WFMJsonJob.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonJob;

public class WFMGetJobDetailsRequest {
    public static class Response extends WFMJsonJob {
    }
}
