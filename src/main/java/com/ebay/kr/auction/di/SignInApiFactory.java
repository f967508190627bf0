/*
 * Supplies the ApiConfigBuilder returned by ApiHeaders.getACCESS_TOKEN_OPTIONS() to the dependency
 * graph and rejects a null result; the factory is stateless, so one shared instance reached
 * through InstanceHolder serves all requests.
 */
package com.ebay.kr.auction.di;

import com.ebay.kr.auction.signin.ApiHeaders;
import com.ebay.kr.mage.api.ApiConfigBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInApiFactory implements Factory {

    @Override
    public Object get() {
        AppModule appModule = AppModule.INSTANCE;
        ApiConfigBuilder options = ApiHeaders.getACCESS_TOKEN_OPTIONS();
        // Dagger's check throws a NullPointerException here if the options are null, so consumers
        // never get a null builder.
        Preconditions.checkNotNullFromProvides(options);
        return options;
    }

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call.
         */
        private static final SignInApiFactory INSTANCE = new SignInApiFactory();

        public static SignInApiFactory getInstance() {
            return INSTANCE;
        }
    }
}
