/*
 * Answer that carries the account's uid and name plus a staffId, all parsed from one JSON object.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonAccount;

public class WFMGetAccountConfigurationRequest {
    public static class ConfigurationResponse extends WFMJsonAccount {
        public long staffId;
    }
}
