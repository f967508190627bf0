/*
 * Injects a MageFragment's Android injector and view model from two Providers. create builds an
 * instance for Dagger. injectViewModel is a static setter that injectMembers reuses, so the view
 * model can also be set on its own without the Android injector.
 */
package com.ebay.kr.mage.arch;

import androidx.lifecycle.ViewModel;

import app.viewmodel.provider.TargetQualifier;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FragmentMembersInjector<VM extends ViewModel> implements dagger.MembersInjector<MageFragment<VM>> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<VM> viewModelProvider;

    /**
     * Leaves both providers null, so injectMembers on an instance built this way throws
     * NullPointerException at the first get().
     */
    public FragmentMembersInjector() {
    }

    public FragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<VM> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static <VM extends ViewModel> dagger.MembersInjector<MageFragment<VM>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<VM> viewModelProvider) {
        return new FragmentMembersInjector<VM>(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The InjectedFieldSignature string names the field that this method writes.
     */
    @TargetQualifier
    @dagger.internal.InjectedFieldSignature("com.ebay.kr.mage.arch.MageFragment.viewModel")
    public static <VM extends ViewModel> void injectViewModel(MageFragment<VM> instance, VM mageViewModel) {
        instance.viewModel = mageViewModel;
    }

    /**
     * Sets the Android injector before the view model and queries each provider once per call.
     */
    public void injectMembers(MageFragment<VM> instance) {
        Object injectedInstance = instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((MageFragment) injectedInstance, this.androidInjectorProvider.get());
        injectViewModel((MageFragment) injectedInstance, this.viewModelProvider.get());
    }
}
