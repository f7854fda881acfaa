/*
 * Here Response itself is the list of WFMJsonDocument, with no nested Body class.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonDocument;

import java.util.ArrayList;

public class WFMGetJobDocumentsRequest {
    public static class Response extends ArrayList<WFMJsonDocument> {
    }
}
