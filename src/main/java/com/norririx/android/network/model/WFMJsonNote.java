/*
 * Job note; comments holds WFMJsonComment entries and stays null when the answer has no comments
 * key.
 */
package com.norririx.android.network.model;

import java.util.List;

public class WFMJsonNote {
    public long id;
    public String title;
    public String text;
    public List<WFMJsonComment> comments;
}
