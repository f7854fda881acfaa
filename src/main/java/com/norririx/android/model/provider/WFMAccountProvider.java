/*
 * Declares one method that returns an account UID string; implementations decide where the value
 * comes from.
 */
package com.norririx.android.model.provider;

public interface WFMAccountProvider {
    String getAccountUid();
}
