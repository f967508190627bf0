/*
 * Supplies the ReviewWriteViewModel that belongs to a ReviewWriteActivity. It takes the activity
 * and an androidx ViewModelProvider.Factory, then asks a ViewModelProvider bound to the activity
 * for the model class. ViewModelProvider returns the model already kept in the activity's
 * ViewModelStore, calling the factory only when none is stored yet. So repeated get() calls for
 * one activity yield the same instance, and that instance survives configuration changes.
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
public final class ReviewWriteViewModelFactory implements Factory {

    private Provider<ReviewWriteActivity> activityProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ReviewWriteViewModelFactory(Provider<ReviewWriteActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }


    @Override
    public Object get() {
        ReviewWriteActivity activity = activityProvider.get();
        ViewModelProvider.Factory viewModelFactory = viewModelFactoryProvider.get();

        // The lookup key comes from the model class, converted to a Kotlin class. The activity
        // must already be attached to its application, or the store access throws
        // IllegalStateException.
        ReviewWriteViewModel viewModel = (ReviewWriteViewModel) new ViewModelProvider(activity, viewModelFactory)
                .get(Reflection.getOrCreateKotlinClass(ReviewWriteViewModel.class));

        // Dagger treats this binding as non-null. checkNotNullFromProvides throws
        // NullPointerException instead of letting null reach an injected field.
        return Preconditions.checkNotNullFromProvides(viewModel);

    }
}
