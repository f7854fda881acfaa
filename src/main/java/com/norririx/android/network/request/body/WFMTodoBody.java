/*
 * Plain data holder carrying a single public text field and no logic.
 */
package com.norririx.android.network.request.body;

public class WFMTodoBody {
    public String text;
}
