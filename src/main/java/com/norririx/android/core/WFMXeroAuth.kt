/*
 * Registers the Identity SDK against the application with one configuration holding a production
 * environment and one alternate environment, each naming a client, an identity server, its scopes
 * and a "touch" API base URL. The same Application instance goes both to the install call and to
 * the timeout lock strategy, and headless is set to false.
 */
package com.norririx.android.core

import android.app.Application
import com.norririx.android.R
import com.xero.identity.IdentityEnvironment
import com.xero.identity.IdentityIntegration
import com.xero.identity.IdentityIntegrationConfig
import com.xero.identity.TimeoutLockStrategy

/**
 * The class keeps no state, and its only function sits in the companion object, so no instance is
 * ever needed.
 */
class WFMXeroAuth {
    companion object {
        /**
         * Installs the Identity SDK with the production environment and the alternate
         * test environment, locking the session after a period of inactivity.
         */
        @JvmStatic
        fun install(application: Application) {
            // Both environments ask for the same single scope and differ only in name, identity
            // URL and touch URL.
            IdentityIntegration.install(
                application,
                IdentityIntegrationConfig(
                    applicationName = R.string.app_name,
                    url = "com.norririx.android",
                    production = IdentityEnvironment(
                        environment = "Production",
                        clientId = "YOUR_CLIENT_ID",
                        identityUrl = "https://identity.example",
                        scopes = listOf(
                            "xero_practice-manager_private-api",
                        ),
                        apiUrl = mapOf(
                            "touch" to "https://touch.example",
                        ),
                    ),
                    alternateEnvironments = listOf(
                        IdentityEnvironment(
                            environment = "Mobile",
                            clientId = "YOUR_CLIENT_ID",
                            identityUrl = "https://identity-uat.example",
                            scopes = listOf("xero_practice-manager_private-api"),
                            apiUrl = mapOf("touch" to "https://touch-test.example"),
                        ),
                    ),
                    lockStrategy = TimeoutLockStrategy(
                        application = application,
                        timeoutMs = 300_000L, // 5 minutes
                    ),
                    headless = false,
                ),
            )
        }
    }
}
