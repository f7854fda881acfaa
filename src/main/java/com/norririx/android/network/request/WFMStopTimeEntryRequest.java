/*
 * Time entry answer that adds nothing to WFMJsonTimeEntry.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonTimeEntry;

public class WFMStopTimeEntryRequest {
    public static class Response extends WFMJsonTimeEntry {
    }
}
