/*
 * Note body with title and text; Gson omits either one if it is null.
 */
package com.norririx.android.network.request.body;

public class WFMNoteBody {
    public String title;
    public String text;
}
