package com.ebay.kr.auction.vip.original.qna.viewmodel;

import com.ebay.kr.auction.vip.original.qna.repository.QnaPagingRepository;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@e
@r_2
@s_2
public final class QnaViewModelFactory implements Factory {
    private final Provider<QnaPagingRepository> qnaRepositoryProvider;

    public QnaViewModelFactory(Provider<QnaPagingRepository> qnaRepositoryProvider) {
        this.qnaRepositoryProvider = qnaRepositoryProvider;
    }

    @Override
    public Object get() {
        return new QnaViewModel(qnaRepositoryProvider.get());
    }
}
