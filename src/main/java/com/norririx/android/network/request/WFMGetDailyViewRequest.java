/*
 * One day's answer: its date, its total minutes and the list of time entries, each parsed as a
 * WFMJsonTimeEntry.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonTimeEntry;

import java.util.List;

public class WFMGetDailyViewRequest {
    public static class Response {
        public String date;
        public int minutes;
        public List<WFMJsonTimeEntry> timeEntries;
    }
}
