/*
 * Injects VipActivity's four Dagger-managed fields: the dispatching Android injector and the
 * detail, item-option and review ViewModels. injectMembers pulls each value from its provider once
 * per call and writes it straight into the activity's fields, while the static inject methods set
 * one field each for callers that already hold the value. Injection must happen before the
 * activity reads any of these fields.
 */
package com.ebay.kr.auction.vip.original;

import app.viewmodel.provider.TargetQualifier;

import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VipActivityMembersInjector implements MembersInjector<VipActivity> {
    /**
     * One provider per injected field; none of them is invoked until injectMembers runs.
     */
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    private Provider<ItemOptionViewModel> itemOptionViewModelProvider;
    private Provider<ReviewViewModel> reviewViewModelProvider;

    public VipActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DetailViewModel> detailViewModelProvider, Provider<ItemOptionViewModel> itemOptionViewModelProvider,
            Provider<ReviewViewModel> reviewViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
        this.itemOptionViewModelProvider = itemOptionViewModelProvider;
        this.reviewViewModelProvider = reviewViewModelProvider;
    }

    /**
     * Sets only detailViewModel and does not touch the other injected fields.
     */
    @InjectedFieldSignature("com.ebay.kr.auction.vip.original.VipActivity.detailViewModel")
    @TargetQualifier
    public static void injectDetailViewModel(VipActivity vipActivity, DetailViewModel detailViewModel) {
        vipActivity.detailViewModel = detailViewModel;
    }

    @InjectedFieldSignature("com.ebay.kr.auction.vip.original.VipActivity.androidInjector")
    public static void injectAndroidInjector(VipActivity vipActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        vipActivity.androidInjector = dispatchingAndroidInjector;
    }

    @TargetQualifier
    @InjectedFieldSignature("com.ebay.kr.auction.vip.original.VipActivity.itemOptionViewModel")
    public static void injectItemOptionViewModel(VipActivity vipActivity, ItemOptionViewModel itemOptionViewModel) {
        vipActivity.itemOptionViewModel = itemOptionViewModel;
    }

    @TargetQualifier
    @InjectedFieldSignature("com.ebay.kr.auction.vip.original.VipActivity.reviewViewModel")
    public static void injectReviewViewModel(VipActivity vipActivity, ReviewViewModel reviewViewModel) {
        vipActivity.reviewViewModel = reviewViewModel;
    }

    /**
     * Each call asks every provider afresh, so whether the same ViewModel is reused depends on how
     * each provider is bound, not on this class.
     */
    public void injectMembers(VipActivity obj) {
        VipActivity vipActivity = obj;
        // Fields are assigned in a fixed order: androidInjector, detail, review, then item option;
        // a failing provider leaves the fields after it unset.
        vipActivity.androidInjector = this.androidInjectorProvider.get();
        vipActivity.detailViewModel = this.detailViewModelProvider.get();
        vipActivity.reviewViewModel = this.reviewViewModelProvider.get();
        vipActivity.itemOptionViewModel = this.itemOptionViewModelProvider.get();
    }
}
