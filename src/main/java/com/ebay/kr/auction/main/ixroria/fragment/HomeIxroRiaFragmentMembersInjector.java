/*
 * Fills the injected members of a HomeIxroRiaFragment from three providers, taking one value from
 * each provider per injectMembers call.
 */
package com.ebay.kr.auction.main.ixroria.fragment;

import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HomeIxroRiaFragmentMembersInjector implements MembersInjector<HomeIxroRiaFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;
    private Provider<IxroRiaViewModel> viewModelProvider;

    public HomeIxroRiaFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2, Provider<IxroRiaViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.androidInjectorProvider2 = androidInjectorProvider2;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Order matters: the base DaggerFragment injector slot is set from the first provider, then
     * the IxroRiaViewModel goes in through FragmentMembersInjector, and the fragment's own
     * androidInjector field is assigned last from the second provider, so after this call that
     * field holds the second provider's value.
     */
    public void injectMembers(HomeIxroRiaFragment homeIxroRiaFragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(homeIxroRiaFragment, androidInjectorProvider.get());
        FragmentMembersInjector.injectViewModel(homeIxroRiaFragment, viewModelProvider.get());
        homeIxroRiaFragment.androidInjector = androidInjectorProvider2.get();
    }
}
