/*
 * Dagger members injector for HomeStarDeliveryFragment. It holds two providers of a
 * DispatchingAndroidInjector and one provider of HomeMainViewModel. Each injectMembers call draws
 * one value from each provider and hands them to the fragment.
 */
package com.ebay.kr.auction.main.fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HomeStarDeliveryFragmentMembersInjector implements dagger.MembersInjector<HomeStarDeliveryFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<HomeMainViewModel> viewModelProvider;

  /**
   * This provider is kept separate from androidInjectorProvider. The fragment's own
   * androidInjector field is filled from this one, not from the provider whose value goes to
   * DaggerFragment_MembersInjector.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  public HomeStarDeliveryFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeMainViewModel> viewModelProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider2 = androidInjectorProvider2;
  }

  /**
   * Three steps in fixed order: the first injector goes to DaggerFragment_MembersInjector.injectAndroidInjector, the view model to
   * FragmentMembersInjector, then the fragment's own androidInjector field.
   */
  @Override
  public void injectMembers(HomeStarDeliveryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Because this assignment comes last, it sets the field's final value after injection.
    instance.androidInjector = androidInjectorProvider2.get();
  }
}
