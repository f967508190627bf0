package com.ebay.kr.auction.main.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.r_2;

import com.ebay.kr.auction.main.repository.BrandItemRepository;

import javax.inject.Provider;

@dagger.internal.e
@r_2
public final class HomeCornerBrandFragmentMembersInjector implements C2.g<HomeCornerBrandFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<BrandItemRepository> homeTabRepositoryProvider;

  /**
   * Both fields are written directly on the fragment and stay unset until this method runs.
   */
  @Override
  public void injectMembers(HomeCornerBrandFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.homeTabRepository = homeTabRepositoryProvider.get();
  }
}
