package com.ebay.kr.auction.di;

import com.ebay.kr.auction.api.ApiOptions;
import com.ebay.kr.mage.api.ApiConfigBuilder;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Stateless provider for the imapi API options, so one shared instance serves every injection
 * site.
 */
@e
@r_2
@s_2
public final class ApiClientFactory implements h_2 {

    @Override
    public Object get() {
        AppModule appModule = AppModule.INSTANCE;
        // The options are fetched again from ApiOptions on every get(); nothing is cached in this
        // factory.
        ApiConfigBuilder options = ApiOptions.getImapiOptions();
        p_2.c(options);
        return options;
    }

    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is first initialised, which the JVM does once and
         * thread-safely.
         */
        private static final ApiClientFactory INSTANCE = new ApiClientFactory();

        public static ApiClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
