/*
 * Dagger factory that supplies the ad type of the current VipActivity through
 * IntentExtras.Companion.getAdType.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VipActivityScopedFactory implements Factory {
  private final Provider<VipActivity> vipActivityProvider;

  public VipActivityScopedFactory(Provider<VipActivity> vipActivityProvider) {
    this.vipActivityProvider = vipActivityProvider;
  }

  @Override
  public Object get() {
    // The activity is resolved and read again on every call; the result is not stored.
    return IntentExtras.Companion.getAdType(vipActivityProvider.get());
  }
}
