/*
 * Checks that starting the app under Robolectric configures the sign-in SDK and builds the API
 * service. The getters read IdentityIntegration's global config, so these assertions hold only
 * after WFMApplication.onCreate has run, and Robolectric runs it before the test body.
 */
package com.norririx.android;

import com.xero.identity.IdentityEnvironment;
import com.xero.identity.IdentityIntegration;
import com.xero.identity.IdentityIntegrationConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith( RobolectricTestRunner.class )
public class WFMApplicationTest {
    @Test
    public void startInstallsSignInAndBuildsTheService() {
        assertTrue( RuntimeEnvironment.getApplication() instanceof WFMApplication );
        WFMApplication app = ( WFMApplication ) RuntimeEnvironment.getApplication();
        IdentityIntegrationConfig config = IdentityIntegration.getConfig();
        IdentityEnvironment production = config.getProduction();
        // The mobile environment is expected first among the alternates, with the same scopes as
        // production and a "touch" URL, the key onCreate reads for the production base.
        IdentityEnvironment mobile = config.getAlternateEnvironments().get( 0 );
        assertEquals( "Production", production.getEnvironment() );
        assertEquals( "Mobile", mobile.getEnvironment() );
        assertEquals( Collections.singletonList( "xero_practice-manager_private-api" ), production.getScopes() );
        assertEquals( production.getScopes(), mobile.getScopes() );
        assertTrue( production.getApiUrl().containsKey( "touch" ) );
        assertTrue( mobile.getApiUrl().containsKey( "touch" ) );
        // 300_000 ms is a five-minute lock timeout.
        assertEquals( 300_000L, config.getLockStrategy().getTimeoutMs() );
        assertEquals( app.getString( R.string.app_name ), app.getString( config.getApplicationName() ) );
        assertNotNull( app.getApiService() );
    }
}
