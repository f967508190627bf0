/*
 * Builds a ReviewWriteRepository from a ReviewApi and an ImageUploadService, each taken from its
 * own provider. The result is a new repository on every get() call. ReviewWriteDataSourceFactory
 * uses this factory as its source of inner repositories.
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
public final class ReviewWriteRepositoryFactory implements Factory {
    private final Provider<ReviewApi> reviewWriteServiceProvider;

    private final Provider<ImageUploadService> imageUploadServiceProvider;



    public ReviewWriteRepositoryFactory(
            Provider<ReviewApi> reviewWriteServiceProvider,
            Provider<ImageUploadService> imageUploadServiceProvider) {
        this.reviewWriteServiceProvider = reviewWriteServiceProvider;
        this.imageUploadServiceProvider = imageUploadServiceProvider;
    }

    @Override
    public Object get() {
        // The argument order matters: the review API comes first and the upload service second,
        // matching the repository's constructor.
        return new ReviewWriteRepository(reviewWriteServiceProvider.get(), imageUploadServiceProvider.get());
    }
}
