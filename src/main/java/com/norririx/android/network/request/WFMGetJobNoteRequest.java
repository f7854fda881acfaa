/*
 * Single note answer, including its comments list, with WFMJsonNote's fields.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonNote;

public class WFMGetJobNoteRequest {
    public static class Response extends WFMJsonNote {
    }
}
