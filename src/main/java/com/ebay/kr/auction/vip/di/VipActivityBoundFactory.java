/*
 * Dagger factory that supplies the ad code of the current VipActivity by passing the activity to
 * IntentExtras.Companion.getAdCode.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VipActivityBoundFactory implements Factory {
  private final Provider<VipActivity> vipActivityProvider;

  public VipActivityBoundFactory(Provider<VipActivity> vipActivityProvider) {
    this.vipActivityProvider = vipActivityProvider;
  }

  @Override
  @Nullable
  public Object get() {
    // Nothing is cached, so each call reads the value again, and the result may be null as the
    // annotation allows.
    return IntentExtras.Companion.getAdCode(vipActivityProvider.get());
  }
}
