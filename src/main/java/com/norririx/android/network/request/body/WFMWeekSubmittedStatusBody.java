/*
 * Body that carries only the week's submitted flag.
 */
package com.norririx.android.network.request.body;

public class WFMWeekSubmittedStatusBody {
    public boolean submitted;
}
