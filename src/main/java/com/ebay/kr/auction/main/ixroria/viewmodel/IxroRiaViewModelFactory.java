/*
 * Dagger factory for IxroRiaViewModel: each get() takes a FreshFoodPagingSource, the type
 * IxroRiaRepositoryFactory builds, from the provider despite the field's repository name, and
 * passes it to a newly built view model.
 */
package com.ebay.kr.auction.main.ixroria.viewmodel;

import com.ebay.kr.auction.main.ixroria.repository.FreshFoodPagingSource;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroRiaViewModelFactory implements Factory {
    private final Provider<FreshFoodPagingSource> homeIxroRiaRepositoryProvider;

    public IxroRiaViewModelFactory(Provider<FreshFoodPagingSource> provider) {
        this.homeIxroRiaRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new IxroRiaViewModel(this.homeIxroRiaRepositoryProvider.get());
    }
}
