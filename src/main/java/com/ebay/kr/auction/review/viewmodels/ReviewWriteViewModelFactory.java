/*
 * Dagger factory that builds a ReviewWriteViewModel. Each get() call asks the stored provider for
 * a repository and passes it to a new view model, so every call returns a newly constructed
 * instance.
 */
package com.ebay.kr.auction.review.viewmodels;

import com.ebay.kr.auction.review.repository.ReviewWriteDataSourceFactory;
import com.ebay.kr.auction.review.repository.ReviewWriteRepository2;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewWriteViewModelFactory implements Factory {
    private final Provider<ReviewWriteRepository2> reviewWriteRepositoryProvider;

    public ReviewWriteViewModelFactory(
            ReviewWriteDataSourceFactory reviewWriteRepositoryProvider
    ) {
        this.reviewWriteRepositoryProvider = reviewWriteRepositoryProvider;
    }

    @Override
    public Object get() {
        // The repository is fetched inside get() rather than in the constructor, so it is resolved
        // only when a view model is actually requested.
        ReviewWriteRepository2 reviewWriteRepository = reviewWriteRepositoryProvider.get();
        return new ReviewWriteViewModel(
                reviewWriteRepository
        );
    }
}
