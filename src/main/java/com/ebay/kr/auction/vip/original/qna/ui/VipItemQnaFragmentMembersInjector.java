/*
 * Injects a VipItemQnaFragment in four steps: DaggerFragment's helper receives the support
 * dispatching injector, the mage arch helper receives the QnaViewModel, and then the
 * androidInjector and detailViewModel fields are assigned directly. It keeps two separate
 * DispatchingAndroidInjector providers because one feeds the base-class helper and the other feeds
 * the fragment's own field.
 */
package com.ebay.kr.auction.vip.original.qna.ui;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class VipItemQnaFragmentMembersInjector implements MembersInjector<VipItemQnaFragment> {
    /**
     * Goes only to DaggerFragment's injector helper, never to a field written in this class.
     */
    private Provider<DispatchingAndroidInjector<Object>> supportAndroidInjectorProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    private Provider<QnaViewModel> viewModelProvider;

    public VipItemQnaFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> supportAndroidInjectorProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DetailViewModel> detailViewModelProvider,
            Provider<QnaViewModel> viewModelProvider) {
        this.supportAndroidInjectorProvider = supportAndroidInjectorProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(VipItemQnaFragment fragment) {
        // Base-class members are set before the fragment's own fields, following the
        // superclass-first order of member injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, supportAndroidInjectorProvider.get());
        com.ebay.kr.mage.arch.FragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        fragment.androidInjector = androidInjectorProvider.get();
        fragment.detailViewModel = detailViewModelProvider.get();
    }
}
