/*
 * Hands the AuctionApplication obtained from the injected provider to the graph and rejects null,
 * so any binding that asks for the application gets the provider's object.
 */
package com.ebay.kr.auction.di;

import com.ebay.kr.auction.AuctionApplication;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationFactory implements Factory {

    /**
     * Queried again on every get call; this factory keeps no application of its own.
     */
    private Provider<AuctionApplication> applicationProvider;

    public ApplicationFactory(Provider<AuctionApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AuctionApplication application = applicationProvider.get();
        AppModule appModule = AppModule.INSTANCE;
        // Throws a NullPointerException if the provider returned null, instead of letting null
        // flow into injected classes.
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
