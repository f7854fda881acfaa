// Stand-in for the sign-in SDK, which no registry serves. It signs no one in: install() only keeps
// the configuration it is given, so that the app starts and its set-up can be seen.
package com.xero.identity

import android.app.Application

class IdentityEnvironment(
    val environment: String,
    val clientId: String,
    val identityUrl: String,
    val scopes: List<String>,
    val apiUrl: Map<String, String>,
)

class TimeoutLockStrategy(val application: Application, val timeoutMs: Long)

class IdentityIntegrationConfig(
    val applicationName: Int,
    val url: String,
    val production: IdentityEnvironment,
    val alternateEnvironments: List<IdentityEnvironment>,
    val lockStrategy: TimeoutLockStrategy,
    val headless: Boolean,
)

object IdentityIntegration {
    @JvmStatic
    lateinit var config: IdentityIntegrationConfig
        private set

    @JvmStatic
    fun install(application: Application, config: IdentityIntegrationConfig) {
        this.config = config
    }
}
