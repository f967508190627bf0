/*
 * Dagger factory that resolves QnaViewModel from the current activity's ViewModelProvider,
 * building it through the injected factory on first request. Because the lookup is keyed by class,
 * it returns the same instance as other activity-scoped QnaViewModel requests.
 */
package com.ebay.kr.auction.vip.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VipQnaViewModelProvider implements Factory {
  private Provider<FragmentActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VipQnaViewModelProvider(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // Only the first lookup in an activity creates the view model; later calls reuse the stored
    // one.
    QnaViewModel viewModel = (QnaViewModel) new ViewModelProvider(activityProvider.get(), viewModelFactoryProvider.get()).get(Reflection.getOrCreateKotlinClass(QnaViewModel.class));
    // Rejects a null view model so get never returns null.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
