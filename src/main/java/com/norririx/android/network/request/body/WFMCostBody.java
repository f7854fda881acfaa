/*
 * Cost body; doubles that are never set still go out as 0.0.
 */
package com.norririx.android.network.request.body;

public class WFMCostBody {
    public long costTypeId;
    public String description;
    public double quantity;
    public double unitPrice;
}
