/*
 * Injects a CLPFragment in two stages. First it runs the helper injectors from dagger.android and
 * FragmentMembersInjector for androidInjector and viewModel. Then it sets the fragment's own
 * androidInjector and activityViewModel. Of the four providers, two supply the same
 * DispatchingAndroidInjector type and feed the two writes to androidInjector in one injection.
 * Each provider is asked once per call, in the order the statements run.
 */
package com.ebay.kr.auction.gnb.screen.fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel;
import com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CLPFragment_MembersInjector implements MembersInjector<CLPFragment> {
    private Provider<CategoryChangeViewModel> activityViewModelProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;
    private Provider<CategoryListViewModel> viewModelProvider;

    public CLPFragment_MembersInjector(Provider<CategoryChangeViewModel> activityViewModelProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2, Provider<CategoryListViewModel> viewModelProvider) {
        this.activityViewModelProvider = activityViewModelProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.androidInjectorProvider2 = androidInjectorProvider2;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static setter that assigns the field directly; the annotation records the fully qualified
     * field it targets.
     */
    @InjectedFieldSignature("com.ebay.kr.auction.gnb.screen.fragment.CLPFragment.androidInjector")
    public static void setAndroidInjector(CLPFragment cLPFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        cLPFragment.androidInjector = dispatchingAndroidInjector;
    }

    /**
     * setAndroidInjector runs after DaggerFragment_MembersInjector.injectAndroidInjector, so the androidInjector field ends up holding the
     * instance from androidInjectorProvider2.
     */
    public void injectMembers(CLPFragment cLPFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(cLPFragment, this.androidInjectorProvider.get());
        // viewModel receives the CategoryListViewModel through the FragmentMembersInjector helper
        // rather than by direct assignment.
        FragmentMembersInjector.injectViewModel(cLPFragment, this.viewModelProvider.get());
        setAndroidInjector(cLPFragment, this.androidInjectorProvider2.get());
        // activityViewModel is a separate field holding the CategoryChangeViewModel; it is written
        // last, and no earlier step here reads it.
        cLPFragment.activityViewModel = this.activityViewModelProvider.get();
    }
}
