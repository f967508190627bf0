/*
 * Dagger factory that supplies the item number of the current VipActivity, read from the activity
 * on every call.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VipActivityValueFactory implements Factory {
  private final Provider<VipActivity> vipActivityProvider;

  public VipActivityValueFactory(Provider<VipActivity> vipActivityProvider) {
    this.vipActivityProvider = vipActivityProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so a later call reflects whatever getItemNo returns at that time.
    return vipActivityProvider.get().getItemNo();
  }
}
