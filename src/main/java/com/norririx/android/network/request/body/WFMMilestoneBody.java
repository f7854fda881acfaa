/*
 * Milestone body; completed is always written and is false when unset.
 */
package com.norririx.android.network.request.body;

public class WFMMilestoneBody {
    public String date;
    public String description;
    public boolean completed;
}
