/*
 * Filter body; Gson leaves out any string field that is null.
 */
package com.norririx.android.network.request.body;

public class WFMFilterBody {
    public String name;
    public String type;
    public String value;
}
