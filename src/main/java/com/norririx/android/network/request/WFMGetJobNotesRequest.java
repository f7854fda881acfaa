/*
 * Note list body; subclassing ArrayList with WFMJsonNote keeps the element type after erasure.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonNote;

import java.util.ArrayList;

public class WFMGetJobNotesRequest {
    public static class Response {
        public static class Body extends ArrayList<WFMJsonNote> {
        }
    }
}
