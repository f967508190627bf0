package com.ebay.kr.auction.di;

import com.ebay.kr.auction.IacCookieManager;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e
@r_2
@s_2
public final class IacCookieManagerFactory implements h_2 {

    @Override
    public Object get() {
        AppModule appModule = AppModule.INSTANCE;
        // Hands out the shared IacCookieManager singleton, so every injection site sees the same
        // cookie state.
        IacCookieManager manager = IacCookieManager.INSTANCE;
        p_2.c(manager);
        return manager;
    }

    public static final class InstanceHolder {

        /**
         * Stateless factory; a single shared instance, created when the holder is first
         * initialised.
         */
        private static final IacCookieManagerFactory INSTANCE = new IacCookieManagerFactory();
    }
}
