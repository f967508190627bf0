/*
 * Dagger members injector that fills a HomeCornerBrandFragment's androidInjector and
 * homeTabRepository fields. It calls each provider once per injectMembers call.
 */
package com.ebay.kr.auction.main.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.main.repository.BrandItemRepository;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HomeCornerBrandFragmentMembersInjector implements dagger.MembersInjector<HomeCornerBrandFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<BrandItemRepository> homeTabRepositoryProvider;

  public HomeCornerBrandFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BrandItemRepository> homeTabRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.homeTabRepositoryProvider = homeTabRepositoryProvider;
  }

  @Override
  public void injectMembers(HomeCornerBrandFragment instance) {
    // The fields are written directly, so they must stay visible to this package. Injecting a
    // second time overwrites both fields with new provider results.
    instance.androidInjector = androidInjectorProvider.get();
    instance.homeTabRepository = homeTabRepositoryProvider.get();
  }
}
