/*
 * Provides the DetailViewModel by resolving it through a ViewModelProvider tied to the injected
 * activity and ViewModel factory. Both providers are queried on each get(), but the ViewModelStore
 * keeps one DetailViewModel per activity, so callers that inject it into that activity share the
 * same instance.
 */
package com.ebay.kr.auction.vip.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailViewModelFactory implements Factory {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DetailViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FragmentActivity activity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        VipDi.Companion.getClass();
        // The Kotlin class reference is used as the store key; the factory only runs on the first
        // request for this activity.
        DetailViewModel detailViewModel = (DetailViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(DetailViewModel.class));
        // Fails fast with NullPointerException rather than injecting a null DetailViewModel.
        Preconditions.checkNotNullFromProvides(detailViewModel);
        return detailViewModel;
    }
}
