/*
 * Job record; number and status are strings, while id and clientId are longs.
 */
package com.norririx.android.network.model;

public class WFMJsonJob {
    public long id;
    public String number;
    public String name;
    public long clientId;
    public String status;
}
