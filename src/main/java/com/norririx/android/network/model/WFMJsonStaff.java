/*
 * Staff member, the element type of the staff list Body classes and of a task's staff list.
 */
package com.norririx.android.network.model;

public class WFMJsonStaff {
    public long id;
    public String name;
    public String email;
}
