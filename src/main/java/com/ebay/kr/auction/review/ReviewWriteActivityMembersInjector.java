/*
 * Sets ReviewWriteActivity's androidInjector and viewModel from two providers. injectMembers
 * fetches each value and hands it to a static helper that assigns one field. The helpers can also
 * be called one at a time with a ready value. The InjectedFieldSignature annotations name the
 * target fields as strings, so those strings refer to the activity's field names.
 */
package com.ebay.kr.auction.review;

import app.viewmodel.provider.TargetQualifier;

import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReviewWriteActivityMembersInjector implements MembersInjector<ReviewWriteActivity> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<ReviewWriteViewModel> viewModelProvider;

    public ReviewWriteActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ReviewWriteViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ReviewWriteActivity instance) {
        // The androidInjector is assigned before the viewModel provider is asked for a value. Each
        // call fetches new values from the providers.
        ReviewWriteActivityMembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        ReviewWriteActivityMembersInjector.injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * The TargetQualifier annotation here applies to the viewModel field only. The androidInjector
     * helper carries no qualifier.
     */
    @TargetQualifier
    @InjectedFieldSignature("com.ebay.kr.auction.review.ReviewWriteActivity.viewModel")
    public static void injectViewModel(ReviewWriteActivity instance, ReviewWriteViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @InjectedFieldSignature("com.ebay.kr.auction.review.ReviewWriteActivity.androidInjector")
    public static void injectAndroidInjector(ReviewWriteActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
