/*
 * Update body without costTypeId; a unitPrice that is never set is sent as 0.0.
 */
package com.norririx.android.network.request.body;

public class WFMUpdateCostBody {
    public String description;
    public double quantity;
    public double unitPrice;
}
