/*
 * Creates a CategoryListViewModel on each get() call and wires it to a repository from the
 * repository factory. Each call chains down through a new repository, a new remote source and a
 * service lookup.
 */
package com.ebay.kr.auction.gnb.screen.viewModel;

import com.ebay.kr.auction.gnb.screen.repository.CategoryListRepository;
import com.ebay.kr.auction.gnb.screen.repository.CategoryListRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CLPViewModelFactory implements Factory {
    private final Provider<CategoryListRepository> cLPRepositoryProvider;

    public CLPViewModelFactory(CategoryListRepositoryFactory repositoryFactory) {
        // Holding the factory as a Provider keeps get() independent of how the repository is
        // built.
        this.cLPRepositoryProvider = repositoryFactory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CategoryListViewModel(this.cLPRepositoryProvider.get());
    }
}
