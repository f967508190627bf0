package app.cytero.travel;

import tour.TourPagedDataSource;
import tour.TourRepositoryFactory;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@e
@r_2
@s_2
public final class CyteRoTravelViewModelFactory implements h_2 {

    private final Provider<TourPagedDataSource> cyteRoTravelRepositoryProvider;

    /**
     * Each call takes a data source from the provider and wraps it in a new
     * CyteRoTravelCategoryViewModel; nothing is cached here.
     */
    @Override
    public Object get() {
        return new CyteRoTravelCategoryViewModel(cyteRoTravelRepositoryProvider.get());
    }

    public CyteRoTravelViewModelFactory(TourRepositoryFactory cyteRoTravelRepositoryProvider) {
        this.cyteRoTravelRepositoryProvider = cyteRoTravelRepositoryProvider;
    }
}
