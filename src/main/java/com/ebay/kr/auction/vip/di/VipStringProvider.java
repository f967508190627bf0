/*
 * Provides the PDS page path string of the current VipActivity, reading it fresh from the activity
 * on every get() and refusing to hand out null.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VipStringProvider implements Factory {
    private Provider<VipActivity> vipActivityProvider;

    public VipStringProvider(Provider<VipActivity> vipActivityProvider) {
        this.vipActivityProvider = vipActivityProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Held as AuctionBaseActivity because getPdsPagePath is reached through that supertype;
        // VipActivity is assignable to it.
        AuctionBaseActivity activity = this.vipActivityProvider.get();
        IntentExtras.Companion.getClass();
        String pdsPagePath = activity.getPdsPagePath();
        // A null path throws NullPointerException here instead of being injected, so consumers can
        // treat the string as non-null.
        Preconditions.checkNotNullFromProvides(pdsPagePath);
        return pdsPagePath;
    }
}
