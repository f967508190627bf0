/*
 * Supplies the ApiConfigBuilder returned by ApiOptions.getImapiOptions() to the dependency graph
 * and rejects a null result; the factory holds no state, so one shared instance reached through
 * InstanceHolder serves every request.
 */
package com.ebay.kr.auction.di;

import com.ebay.kr.auction.api.ApiOptions;
import com.ebay.kr.mage.api.ApiConfigBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiClientFactory implements Factory {

    @Override
    public Object get() {
        AppModule appModule = AppModule.INSTANCE;
        ApiConfigBuilder options = ApiOptions.getImapiOptions();
        // Dagger's check throws a NullPointerException here if the call returned null, so no
        // consumer ever receives a null builder.
        Preconditions.checkNotNullFromProvides(options);
        return options;
    }

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static final ApiClientFactory INSTANCE = new ApiClientFactory();

        public static ApiClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
