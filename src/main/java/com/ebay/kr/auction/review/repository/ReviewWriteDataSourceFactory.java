/*
 * Builds a ReviewWriteRepository2 that wraps a ReviewWriteRepository. The inner provider is the
 * concrete ReviewWriteRepositoryFactory, so each get() here also creates a new inner repository
 * with new service instances.
 */
package com.ebay.kr.auction.review.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewWriteDataSourceFactory implements Factory {
    private final Provider<ReviewWriteRepository> reviewWriteDataSourceProvider;

    public ReviewWriteDataSourceFactory(ReviewWriteRepositoryFactory reviewWriteDataSourceProvider) {
        this.reviewWriteDataSourceProvider = reviewWriteDataSourceProvider;
    }

    @Override
    public Object get() {
        // No instance is reused: every call builds a new wrapper and a new inner repository.
        return new ReviewWriteRepository2(reviewWriteDataSourceProvider.get());
    }
}
