package com.ebay.kr.auction.vip.original.qna.repository;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@s_2
public final class QnaRepositoryFactory implements Factory {
    private final Provider<QnaDataSource> dataSourceProvider;

    public QnaRepositoryFactory(Provider<QnaDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new QnaPagingRepository(dataSourceProvider.get());
    }
}
