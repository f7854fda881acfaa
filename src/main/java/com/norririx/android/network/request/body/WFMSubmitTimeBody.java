/*
 * Adds no fields, so it serializes exactly like WFMTimeEntryDataBody.
 */
package com.norririx.android.network.request.body;

public class WFMSubmitTimeBody extends WFMTimeEntryDataBody {
}
