/*
 * Two empty subclasses with identical WFMJsonTask fields, distinguished only by their type names.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonTask;

public class WFMGetJobTaskRequest {
    public static class ResponseWithoutTask extends WFMJsonTask {
    }

    public static class ResponseWithStaff extends WFMJsonTask {
    }
}
