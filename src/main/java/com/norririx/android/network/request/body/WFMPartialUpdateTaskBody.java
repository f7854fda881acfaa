/*
 * Fields are boxed, so unset ones stay null and Gson sends only the ones that were set.
 */
package com.norririx.android.network.request.body;

public class WFMPartialUpdateTaskBody {
    public String name;
    public Integer estimatedMinutes;
    public Boolean completed;
}
