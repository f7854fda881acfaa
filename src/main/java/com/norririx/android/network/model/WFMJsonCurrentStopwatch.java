/*
 * All of WFMJsonTimeEntry's fields plus a running flag, which is false when the key is absent.
 */
package com.norririx.android.network.model;

public class WFMJsonCurrentStopwatch extends WFMJsonTimeEntry {
    public boolean running;
}
