/*
 * Client record; keys missing from an answer leave id 0 and the strings null.
 */
package com.norririx.android.network.model;

public class WFMJsonClient {
    public long id;
    public String name;
    public String email;
}
