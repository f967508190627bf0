/*
 * Dagger factory that builds a new TourRepository around a TourApiService supplied by the injected
 * provider.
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
public final class TourDataSourceFactory implements Factory {
    private final Provider<TourApiService> tourApiServiceProvider;

    public TourDataSourceFactory(Provider<TourApiService> provider) {
        this.tourApiServiceProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is asked again on every get(), and a repository is never reused by this
        // factory.
        TourApiService tourApiService = this.tourApiServiceProvider.get();
        return new TourRepository(tourApiService);
    }
}
