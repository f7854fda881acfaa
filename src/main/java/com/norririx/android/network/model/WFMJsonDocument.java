/*
 * Entry in a job's document tree; folder stays false when the answer leaves it out.
 */
package com.norririx.android.network.model;

public class WFMJsonDocument {
    public String name;
    public String path;
    public boolean folder;
}
