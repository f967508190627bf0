/*
 * Dagger factory that supplies a CyteroCategoryViewModel built on a CyteroTabDataSource taken from
 * the injected provider.
 */
package cytero;

import com.ebay.kr.auction.main.cytero.repository.CyteroTabDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a fresh CyteroCategoryViewModel over the data source; nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroRepositoryFactory implements Factory {
    private final Provider<CyteroTabDataSource> repositoryProvider;

    public CyteroRepositoryFactory(Provider<CyteroTabDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The provider is asked again on every get(), so whether view models share one data source
        // depends on how the provider is bound.
        CyteroTabDataSource cyteroTabDataSource = this.repositoryProvider.get();
        return new CyteroCategoryViewModel(cyteroTabDataSource);
    }
}
