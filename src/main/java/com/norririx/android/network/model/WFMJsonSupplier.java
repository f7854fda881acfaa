/*
 * Supplier record carrying only an id and a name.
 */
package com.norririx.android.network.model;

public class WFMJsonSupplier {
    public long id;
    public String name;
}
