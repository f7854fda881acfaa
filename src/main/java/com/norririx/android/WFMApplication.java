package com.norririx.android;

import android.app.Application;

import com.norririx.android.core.WFMXeroAuth;
import com.norririx.android.network.WFMApiService;
import com.xero.identity.IdentityIntegration;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's start: installs the sign-in SDK and builds the WFMApiService that callers get from
 * getApiService(). The setting wfm.api.url (a system property) points the service at another
 * host; without it the service uses the production API base that WFMXeroAuth gives under "touch".
 */
public class WFMApplication extends Application {
    private WFMApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        WFMXeroAuth.install( this );
        String productionUrl = IdentityIntegration.getConfig().getProduction().getApiUrl().get( "touch" );
        apiService = new Retrofit.Builder()
                .baseUrl( System.getProperty( "wfm.api.url", productionUrl ) )
                .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                .addConverterFactory( ScalarsConverterFactory.create() )
                .addConverterFactory( GsonConverterFactory.create() )
                .build()
                .create( WFMApiService.class );
    }

    public WFMApiService getApiService() {
        return apiService;
    }
}
