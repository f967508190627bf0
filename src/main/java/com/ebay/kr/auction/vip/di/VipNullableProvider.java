/*
 * Provides the ad code of the current VipActivity through IntentExtras.Companion.getAdCode,
 * fetching the activity from its provider on every get() and keeping no state.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VipNullableProvider implements Factory {
    private Provider<VipActivity> vipActivityProvider;

    public VipNullableProvider(Provider<VipActivity> vipActivityProvider) {
        this.vipActivityProvider = vipActivityProvider;
    }

    @Override // javax.inject.Provider
    @Nullable
    public Object get() {
        VipActivity vipActivity = this.vipActivityProvider.get();
        IntentExtras.Companion.getClass();
        return IntentExtras.Companion.getAdCode(vipActivity);
    }
}
