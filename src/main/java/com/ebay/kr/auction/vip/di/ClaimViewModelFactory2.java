/*
 * Supplies a ClaimListViewModel to the injection graph by building a ViewModelProvider from the
 * injected FragmentActivity and ViewModelProvider.Factory and asking it for that class. Because
 * the lookup is keyed on the activity's ViewModelStore, repeated get() calls during one activity's
 * lifetime hand back the same stored ViewModel instead of creating a new one each time.
 */
package com.ebay.kr.auction.vip.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.vip.original.claim.ui.ClaimListViewModel;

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
public final class ClaimViewModelFactory2 implements Factory {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ClaimViewModelFactory2(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FragmentActivity activity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        IntentExtras.Companion.getClass();
        // The injected factory is only used when the activity's store holds no ClaimListViewModel
        // yet; otherwise the stored instance is returned, which keeps it alive across
        // configuration changes.
        ClaimListViewModel claimListViewModel = (ClaimListViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(ClaimListViewModel.class));
        // Throws NullPointerException if the lookup produced null, so nothing bound to this
        // factory ever receives null.
        Preconditions.checkNotNullFromProvides(claimListViewModel);
        return claimListViewModel;
    }
}
