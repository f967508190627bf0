package com.ebay.kr.auction.di;

import com.ebay.kr.auction.api.StargateApiResult;
import com.ebay.kr.auction.signin.ApiHeaders;
import com.ebay.kr.mage.api.ApiConfigBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Root of the Stargate chains: hands out the access-token options the global AuctionApi is built
 * on (ApiHeaders.ACCESS_TOKEN_OPTIONS).
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideStargateOptionsFactory implements Factory<ApiConfigBuilder<StargateApiResult<?>>> {
    @Override
    public ApiConfigBuilder<StargateApiResult<?>> get() {
        return ApiHeaders.getACCESS_TOKEN_OPTIONS();
    }

    public static final class InstanceHolder {
        private static final ProvideStargateOptionsFactory INSTANCE = new ProvideStargateOptionsFactory();

        public static ProvideStargateOptionsFactory create() {
            return INSTANCE;
        }
    }
}
