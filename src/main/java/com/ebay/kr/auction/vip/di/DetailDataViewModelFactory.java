/*
 * Dagger factory for DetailViewModel. Each get looks the view model up in the current activity's
 * ViewModelProvider and creates it with the injected ViewModelProvider.Factory when absent. All
 * consumers in the same activity therefore share one instance.
 */
package com.ebay.kr.auction.vip.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DetailDataViewModelFactory implements Factory {
  private Provider<FragmentActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailDataViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // Scoping to the activity rather than a fragment is what lets sibling fragments share this
    // view model.
    DetailViewModel viewModel = (DetailViewModel) new ViewModelProvider(activityProvider.get(), viewModelFactoryProvider.get()).get(Reflection.getOrCreateKotlinClass(DetailViewModel.class));
    // Fails if the lookup gave null, so get never returns null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
