/*
 * One comment on a note, the element type of WFMJsonNote's comments list.
 */
package com.norririx.android.network.model;

public class WFMJsonComment {
    public long id;
    public String text;
}
