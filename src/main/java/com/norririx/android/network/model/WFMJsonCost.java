/*
 * Job cost line; quantity and unitPrice are doubles, so fractional amounts parse as they are.
 */
package com.norririx.android.network.model;

public class WFMJsonCost {
    public long id;
    public String description;
    public double quantity;
    public double unitPrice;
}
