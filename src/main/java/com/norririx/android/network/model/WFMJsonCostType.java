/*
 * Named cost type that carries its own unitPrice as a double.
 */
package com.norririx.android.network.model;

public class WFMJsonCostType {
    public long id;
    public String name;
    public double unitPrice;
}
