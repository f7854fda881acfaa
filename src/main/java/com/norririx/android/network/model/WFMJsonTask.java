/*
 * Job task; staff is filled only when the answer includes a staff array and is null otherwise, so
 * readers must check for null.
 */
package com.norririx.android.network.model;

import java.util.List;

public class WFMJsonTask {
    public long id;
    public String name;
    public long taskTypeId;
    public int estimatedMinutes;
    public boolean completed;
    public List<WFMJsonStaff> staff;
}
