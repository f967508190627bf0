/*
 * Provides whatever IacCookieManager.INSTANCE holds at the moment get is called, after checking it
 * is not null.
 */
package com.ebay.kr.auction.di;

import com.ebay.kr.auction.IacCookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IacCookieManagerFactory implements Factory {

    @Override
    public Object get() {
        AppModule appModule = AppModule.INSTANCE;
        IacCookieManager manager = IacCookieManager.INSTANCE;
        // If INSTANCE is null, Dagger's check throws a NullPointerException here instead of
        // injecting null into a consumer.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    public static final class InstanceHolder {

        private static final IacCookieManagerFactory INSTANCE = new IacCookieManagerFactory();
    }
}
