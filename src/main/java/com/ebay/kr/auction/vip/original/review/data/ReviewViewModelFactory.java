/*
 * Creates a fresh ReviewViewModel on each get call from the ReviewRepository the provider returns,
 * the last link after the data source and repository factories.
 */
package com.ebay.kr.auction.vip.original.review.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ReviewViewModelFactory implements Factory {
    private final Provider<ReviewRepository> reviewRepositoryProvider;

    public ReviewViewModelFactory(Provider<ReviewRepository> reviewRepositoryProvider) {
        this.reviewRepositoryProvider = reviewRepositoryProvider;
    }

    @Override
    public Object get() {
        // Callers must cast the Object result to ReviewViewModel.
        return new ReviewViewModel(reviewRepositoryProvider.get());
    }
}
