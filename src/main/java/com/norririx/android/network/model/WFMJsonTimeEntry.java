/*
 * Time entry as answered; WFMJsonCurrentStopwatch and WFMStopTimeEntryRequest.Response both build
 * on these fields.
 */
package com.norririx.android.network.model;

public class WFMJsonTimeEntry {
    public long id;
    public long jobId;
    public long taskId;
    public String date;
    public int minutes;
    public String note;
}
