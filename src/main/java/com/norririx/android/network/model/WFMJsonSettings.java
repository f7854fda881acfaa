/*
 * Account settings; currency and time zone are kept as raw strings.
 */
package com.norririx.android.network.model;

public class WFMJsonSettings {
    public String currency;
    public String timeZone;
}
