/*
 * Fills the two injectable fields of a MageDialogFragment for Dagger: the Android injector first,
 * then the paging view model, each taken from its Provider at the moment of injection.
 */
package com.ebay.kr.mage.arch;

import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class DialogFragmentMembersInjector<VM extends PagingViewModel2<?, ?>> implements dagger.MembersInjector<MageDialogFragment<VM>> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<VM> viewModelProvider;

    public DialogFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<VM> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call asks both providers again, so repeated injection gets whatever instance the
     * bindings yield. The viewModel field is written directly, so it must stay visible to this
     * package.
     */
    public void injectMembers(MageDialogFragment<VM> instance) {
        Object injectedInstance = instance;
        // The raw cast drops the VM type argument, which the DaggerDialogFragment helper does not
        // need.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector((MageDialogFragment) injectedInstance, this.androidInjectorProvider.get());
        MageDialogFragment mageDialogFragment_injectViewModel = (MageDialogFragment) injectedInstance;
        mageDialogFragment_injectViewModel.viewModel = this.viewModelProvider.get();
    }
}
