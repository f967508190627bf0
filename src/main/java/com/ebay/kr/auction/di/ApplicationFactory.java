package com.ebay.kr.auction.di;

import com.ebay.kr.auction.AuctionApplication;

import javax.inject.Provider;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e
@r_2
@s_2
public final class ApplicationFactory implements h_2 {

    private Provider<AuctionApplication> applicationProvider;

    @Override
    public Object get() {
        // Returns whatever instance the provider yields, so every consumer gets the same
        // application object the provider holds.
        AuctionApplication application = applicationProvider.get();
        AppModule appModule = AppModule.INSTANCE;
        p_2.c(application);
        return application;
    }
}
