/*
 * Dagger members injector for HomeFragment. It holds two providers of a DispatchingAndroidInjector
 * and one provider of HomeMainViewModel. Each injectMembers call takes one value from each
 * provider, in the order the method comment describes.
 */
package com.ebay.kr.auction.main.home.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements dagger.MembersInjector<HomeFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<HomeMainViewModel> viewModelProvider;

  /**
   * This second injector provider feeds only the fragment's androidInjector field. The first
   * provider's value goes to DaggerFragment_MembersInjector instead.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  public HomeFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeMainViewModel> viewModelProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider2 = androidInjectorProvider2;
  }

  /**
   * DaggerFragment_MembersInjector.injectAndroidInjector receives the first injector, the view model is set next, and androidInjector is assigned
   * last from its own provider.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Because this assignment comes last, the field holds this provider's value when injection
    // finishes.
    instance.androidInjector = androidInjectorProvider2.get();
  }
}
