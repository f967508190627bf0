package tour;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Each get() creates a new TourRepository over the provided TourApiService; nothing is cached
 * here.
 */
@e
@r_2
@s_2
public final class TourDataSourceFactory implements h_2 {
    private final Provider<TourApiService> tourApiServiceProvider;

    public TourDataSourceFactory(Provider<TourApiService> provider) {
        this.tourApiServiceProvider = provider;
    }

    @Override
    public Object get() {
        TourApiService tourApiService = this.tourApiServiceProvider.get();
        return new TourRepository(tourApiService);
    }
}
