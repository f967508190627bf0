package com.ebay.kr.auction.di;

import app.cytero.datasource.CyteroRepository;
import app.cytero.domain.CyteroRepositoryFactory;
import app.cytero.domain.CyteroUseCase;

import javax.inject.Provider;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e
@r_2
@s_2
public final class DataSourceWrapperFactory implements h_2 {

    /**
     * Holds the repository source, not a repository, so each get() can obtain one from it afresh.
     */
    private final Provider<CyteroRepository> dataSourceProvider;

    public DataSourceWrapperFactory(CyteroRepositoryFactory dataSourceProvider) {

        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // A new CyteroUseCase is built on every call around whatever repository the provider
        // returns at that moment.
        CyteroRepository repository = dataSourceProvider.get();
        AppModule appModule = AppModule.INSTANCE;
        return new CyteroUseCase(repository);
    }
}
