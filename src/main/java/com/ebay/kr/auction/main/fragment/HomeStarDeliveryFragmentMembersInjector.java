package com.ebay.kr.auction.main.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;
import dagger.internal.r_2;

import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@dagger.internal.e
@r_2
public final class HomeStarDeliveryFragmentMembersInjector implements C2.g<HomeStarDeliveryFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<HomeMainViewModel> viewModelProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  /**
   * Three steps in fixed order: the first injector goes to f_2.a, the view model to
   * FragmentMembersInjector, then the fragment's own androidInjector field.
   */
  @Override
  public void injectMembers(HomeStarDeliveryFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    FragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
    instance.androidInjector = androidInjectorProvider2.get();
  }
}
