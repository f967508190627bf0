package tour;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Each get() wraps the provided TourRepository in a new TourPagedDataSource; nothing is cached
 * here.
 */
@e
@r_2
@s_2
public final class TourRepositoryFactory implements h_2 {
    private final Provider<TourRepository> dataSourceProvider;

    public TourRepositoryFactory(Provider<TourRepository> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public Object get() {
        TourRepository tourRepository = this.dataSourceProvider.get();
        return new TourPagedDataSource(tourRepository);
    }
}
