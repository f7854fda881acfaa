/*
 * Body that holds only the comment's text.
 */
package com.norririx.android.network.request.body;

public class WFMCommentBody {
    public String text;
}
