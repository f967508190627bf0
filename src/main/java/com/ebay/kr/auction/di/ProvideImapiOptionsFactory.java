package com.ebay.kr.auction.di;

import com.ebay.kr.auction.api.ApiOptions;
import com.ebay.kr.auction.api.ApiResult;
import com.ebay.kr.mage.api.ApiConfigBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Root of the Imapi chains: hands out the shared ApiOptions.imapiOptions.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideImapiOptionsFactory implements Factory<ApiConfigBuilder<ApiResult<?>>> {
    @Override
    public ApiConfigBuilder<ApiResult<?>> get() {
        return ApiOptions.getImapiOptions();
    }

    public static final class InstanceHolder {
        private static final ProvideImapiOptionsFactory INSTANCE = new ProvideImapiOptionsFactory();

        public static ProvideImapiOptionsFactory create() {
            return INSTANCE;
        }
    }
}
