package com.ebay.kr.mage.arch;

import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.e
@dagger.internal.r_2
public final class DialogFragmentMembersInjector<VM extends PagingViewModel2<?, ?>> implements C2.g<MageDialogFragment<VM>> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<VM> viewModelProvider;

    /**
     * The Android injector is set before viewModel, and viewModel is taken from the provider on
     * every injection. A non-MageDialogFragment instance throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        Object injectedInstance = instance;
        dagger.android.support.e.a((MageDialogFragment) injectedInstance, this.androidInjectorProvider.get());
        MageDialogFragment mageDialogFragment_injectViewModel = (MageDialogFragment) injectedInstance;
        mageDialogFragment_injectViewModel.viewModel = this.viewModelProvider.get();
    }
}
