/*
 * Body for a new task; taskTypeId and estimatedMinutes are primitives, so they are always sent.
 */
package com.norririx.android.network.request.body;

public class WFMAddTaskBody {
    public String name;
    public long taskTypeId;
    public int estimatedMinutes;
}
