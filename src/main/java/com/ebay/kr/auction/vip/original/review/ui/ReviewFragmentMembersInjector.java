/*
 * Injects a ReviewFragment from three providers. DaggerFragment's helper receives the dispatching
 * injector, the mage arch helper receives the ReviewViewModel, and the DetailViewModel is written
 * straight into the fragment's field. Unlike the Q&A injector, this one holds a single
 * dispatching-injector provider and sets no androidInjector field of its own.
 */
package com.ebay.kr.auction.vip.original.review.ui;

import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReviewFragmentMembersInjector implements MembersInjector<ReviewFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    private Provider<ReviewViewModel> viewModelProvider;

    public ReviewFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DetailViewModel> detailViewModelProvider, Provider<ReviewViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(ReviewFragment fragment) {
        // Base-class injection runs first and the fragment's own field is assigned last, in
        // superclass-first order.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        fragment.detailViewModel = detailViewModelProvider.get();
    }
}
