/*
 * Plain data holder pairing a text value with a completed flag, no logic.
 */
package com.norririx.android.network.request.body;

public class WFMUpdateTodoBody {
    public String text;
    public boolean completed;
}
