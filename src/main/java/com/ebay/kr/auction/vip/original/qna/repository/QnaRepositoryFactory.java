/*
 * Builds a new QnaPagingRepository on every get call around a QnaDataSource fetched from the
 * provider, producing the type that QnaViewModelFactory's provider supplies.
 */
package com.ebay.kr.auction.vip.original.qna.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QnaRepositoryFactory implements Factory {
    private final Provider<QnaDataSource> dataSourceProvider;

    public QnaRepositoryFactory(Provider<QnaDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so two get calls give two repositories, each with whatever data
        // source the provider hands out.
        return new QnaPagingRepository(dataSourceProvider.get());
    }
}
