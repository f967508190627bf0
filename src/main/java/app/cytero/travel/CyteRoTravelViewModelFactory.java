package app.cytero.travel;

import tour.TourPagedDataSource;
import tour.TourRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteRoTravelViewModelFactory implements Factory {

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
