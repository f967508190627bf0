package com.ebay.kr.mage.arch;

import androidx.lifecycle.ViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.e
@dagger.internal.r_2
public final class FragmentMembersInjector<VM extends ViewModel> implements C2.g<MageFragment<VM>> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<VM> viewModelProvider;

    @Q1.j
    @dagger.internal.j
    public static <VM extends ViewModel> void injectViewModel(MageFragment<VM> instance, VM mageViewModel) {
        // This writes the field directly with no check, replacing any view model already held.
        instance.viewModel = mageViewModel;
    }

    /**
     * The Android injector runs before the view model is assigned. An instance that is not a
     * MageFragment fails on the first cast.
     */
    public void injectMembers(Object instance) {
        Object injectedInstance = instance;
        dagger.android.support.f_2.a((MageFragment) injectedInstance, this.androidInjectorProvider.get());
        injectViewModel((MageFragment) injectedInstance, this.viewModelProvider.get());
    }
}
