/*
 * Creates a new QnaViewModel on each get call, backed by a QnaPagingRepository that the provider
 * returns at that time.
 */
package com.ebay.kr.auction.vip.original.qna.viewmodel;

import com.ebay.kr.auction.vip.original.qna.repository.QnaPagingRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QnaViewModelFactory implements Factory {
    private final Provider<QnaPagingRepository> qnaRepositoryProvider;

    public QnaViewModelFactory(Provider<QnaPagingRepository> qnaRepositoryProvider) {
        this.qnaRepositoryProvider = qnaRepositoryProvider;
    }

    @Override
    public Object get() {
        // The raw Factory types the result as Object, and this class does no caching, so any reuse
        // of the view model comes from the code that calls get.
        return new QnaViewModel(qnaRepositoryProvider.get());
    }
}
