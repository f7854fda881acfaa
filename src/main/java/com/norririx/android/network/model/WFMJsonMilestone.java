/*
 * Job milestone; date is kept as a raw string rather than a parsed date type.
 */
package com.norririx.android.network.model;

public class WFMJsonMilestone {
    public long id;
    public String date;
    public String description;
    public boolean completed;
}
