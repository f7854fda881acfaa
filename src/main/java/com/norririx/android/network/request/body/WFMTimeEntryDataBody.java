/*
 * Time entry body; date is a plain string and minutes is an int count.
 */
package com.norririx.android.network.request.body;

public class WFMTimeEntryDataBody {
    public long jobId;
    public long taskId;
    public String date;
    public int minutes;
    public String note;
}
