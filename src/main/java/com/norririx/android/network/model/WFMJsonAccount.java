/*
 * Plain holder for an account's uid and name, matched to JSON keys by field name.
 */
package com.norririx.android.network.model;

public class WFMJsonAccount {
    public String uid;
    public String name;
}
