/*
 * Saved job filter with an id and its name, type and value as strings.
 */
package com.norririx.android.network.model;

public class WFMJsonFilter {
    public long id;
    public String name;
    public String type;
    public String value;
}
