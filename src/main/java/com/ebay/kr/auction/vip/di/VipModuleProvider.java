/*
 * Provides the ad type of the current VipActivity by passing the activity to
 * IntentExtras.Companion.getAdType. The activity is requested from its provider on each get(), so
 * this factory keeps no state and caches nothing.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VipModuleProvider implements Factory {
    private Provider<VipActivity> vipActivityProvider;

    public VipModuleProvider(Provider<VipActivity> vipActivityProvider) {
        this.vipActivityProvider = vipActivityProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        VipActivity vipActivity = this.vipActivityProvider.get();
        IntentExtras.Companion.getClass();
        // The result is handed back exactly as getAdType returns it, with no Preconditions check.
        return IntentExtras.Companion.getAdType(vipActivity);
    }
}
