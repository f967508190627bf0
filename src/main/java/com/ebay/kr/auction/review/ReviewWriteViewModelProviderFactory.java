/*
 * Runs the same lookup as ReviewWriteViewModelFactory. It takes the activity and a
 * ViewModelProvider.Factory, then asks the activity's ViewModelStore for ReviewWriteViewModel. The
 * factory creates a model only when none is stored yet. Both classes use the same store and the
 * same class key, so for one activity they hand back the same shared model, whichever of them is
 * called first.
 */
package com.ebay.kr.auction.review;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewWriteViewModelProviderFactory implements Factory {

    private Provider<ReviewWriteActivity> activityProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ReviewWriteViewModelProviderFactory(Provider<ReviewWriteActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }


    @Override
    public Object get() {
        ReviewWriteActivity activity = activityProvider.get();
        ViewModelProvider.Factory viewModelFactory = viewModelFactoryProvider.get();

        // Casting is needed because the Kotlin-class overload of get is called through a raw type
        // here.
        ReviewWriteViewModel viewModel = (ReviewWriteViewModel) new ViewModelProvider(activity, viewModelFactory)
                .get(Reflection.getOrCreateKotlinClass(ReviewWriteViewModel.class));

        // A null result throws NullPointerException here, at the binding, rather than later at the
        // use site.
        return Preconditions.checkNotNullFromProvides(viewModel);

    }
}
