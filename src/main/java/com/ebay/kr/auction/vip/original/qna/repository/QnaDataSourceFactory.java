/*
 * Builds a new QnaDataSource on every get call, passing it the QnaApiService that the provider
 * returns at that moment.
 */
package com.ebay.kr.auction.vip.original.qna.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QnaDataSourceFactory implements Factory {
    private final Provider<QnaApiService> apiServiceProvider;

    public QnaDataSourceFactory(Provider<QnaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // Factory is used raw, so callers receive Object and must cast it to QnaDataSource.
        return new QnaDataSource(apiServiceProvider.get());
    }
}
