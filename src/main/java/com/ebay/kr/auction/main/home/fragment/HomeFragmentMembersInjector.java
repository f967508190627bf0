package com.ebay.kr.auction.main.home.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.r_2;

import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@dagger.internal.e
@r_2
public final class HomeFragmentMembersInjector implements C2.g<HomeFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<HomeMainViewModel> viewModelProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  /**
   * f_2.a receives the first injector, the view model is set next, and androidInjector is assigned
   * last from its own provider.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    dagger.android.support.f_2.a(instance, androidInjectorProvider.get());
    FragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
    instance.androidInjector = androidInjectorProvider2.get();
  }
}
