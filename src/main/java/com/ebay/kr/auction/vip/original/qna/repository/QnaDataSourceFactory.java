package com.ebay.kr.auction.vip.original.qna.repository;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@s_2
public final class QnaDataSourceFactory implements Factory {
    private final Provider<QnaApiService> apiServiceProvider;

    public QnaDataSourceFactory(Provider<QnaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new QnaDataSource(apiServiceProvider.get());
    }
}
