/*
 * Wraps the repository from the injected CyteroRepositoryFactory in a CyteroUseCase, so consumers
 * receive the use case rather than the raw data source.
 */
package com.ebay.kr.auction.di;

import app.cytero.datasource.CyteroRepository;
import app.cytero.domain.CyteroRepositoryFactory;
import app.cytero.domain.CyteroUseCase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataSourceWrapperFactory implements Factory {

    /**
     * The constructor takes a CyteroRepositoryFactory and stores it as a Provider of
     * CyteroRepository; get asks it for a repository each time.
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
        // No null check is made on the repository before it is handed to the use case.
        return new CyteroUseCase(repository);
    }
}
