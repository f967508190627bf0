/*
 * Dagger factory for the claim list screen's ClaimListViewModel. Each get asks ViewModelProvider,
 * keyed to the current FragmentActivity, for that class, using the injected
 * ViewModelProvider.Factory to build it if it is missing. Because the owner is the activity,
 * repeated calls return the same stored instance for that activity's lifetime.
 */
package com.ebay.kr.auction.vip.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ClaimViewModelFactory implements Factory {
  private Provider<FragmentActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClaimViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are read on every call. The store creates a new view model only when it holds
    // none of this class.
    ClaimListViewModel viewModel = (ClaimListViewModel) new ViewModelProvider(activityProvider.get(), viewModelFactoryProvider.get()).get(Reflection.getOrCreateKotlinClass(ClaimListViewModel.class));
    // This rejects a null result, so callers never receive null from get.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
