/*
 * Dagger factory that wraps a TourRepository from its provider in a new TourPagedDataSource.
 */
package tour;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TourRepositoryFactory implements Factory {
    private final Provider<TourRepository> dataSourceProvider;

    public TourRepositoryFactory(Provider<TourRepository> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public Object get() {
        TourRepository tourRepository = this.dataSourceProvider.get();
        // Every get() returns a separate paged data source, even if the provider hands back a
        // shared repository.
        return new TourPagedDataSource(tourRepository);
    }
}
