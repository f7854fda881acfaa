/*
 * Full task update; estimatedMinutes and completed are sent even when they were never set.
 */
package com.norririx.android.network.request.body;

public class WFMUpdateTaskBody {
    public String name;
    public int estimatedMinutes;
    public boolean completed;
}
