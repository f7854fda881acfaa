/*
 * Week summary keyed by year and weekNumber, with its total minutes and submitted flag.
 */
package com.norririx.android.network.model;

public class WFMJsonWeekData {
    public int year;
    public int weekNumber;
    public boolean submitted;
    public int minutes;
}
