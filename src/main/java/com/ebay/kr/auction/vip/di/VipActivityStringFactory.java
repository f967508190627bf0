/*
 * Dagger factory that supplies the current VIP activity's page path as a string. The activity
 * comes from the stored provider, and a null path is rejected before it is returned.
 */
package com.ebay.kr.auction.vip.di;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VipActivityStringFactory implements Factory {
  private final Provider<VipActivity> vipActivityProvider;

  /**
   * The InstanceFactory argument serves as the provider of the activity whose page path is read.
   */
  public VipActivityStringFactory(InstanceFactory vipActivityProvider) {
    this.vipActivityProvider = vipActivityProvider;
  }

  @Override
  public Object get() {
    // Reads the page path from the activity on every call, and passes it to Preconditions.checkNotNullFromProvides before
    // returning it.
    AuctionBaseActivity activity = vipActivityProvider.get();
    String pagePath = activity.getPdsPagePath();
    Preconditions.checkNotNullFromProvides(pagePath);
    return pagePath;
  }
}
