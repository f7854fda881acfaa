/*
 * Named task type, the element type of WFMGetTaskTypesRequest's Body list.
 */
package com.norririx.android.network.model;

public class WFMJsonTaskType {
    public long id;
    public String name;
}
