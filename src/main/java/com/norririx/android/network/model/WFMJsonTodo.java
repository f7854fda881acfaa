/*
 * Plain data holder with public id, text and completed fields and no behavior.
 */
package com.norririx.android.network.model;

public class WFMJsonTodo {
    public long id;
    public String text;
    public boolean completed;
}
