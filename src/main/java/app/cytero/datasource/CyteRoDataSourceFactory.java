package app.cytero.datasource;

import app.cytero.domain.CyteroUseCase;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@e
@r_2
@s_2
public final class CyteRoDataSourceFactory implements h_2 {

    private Provider<CyteroUseCase> cyteroDataSourceProvider;

    @Override
    public Object get() {
        // Creates a new CyteroRepository on each call around the provided use case.
        return new CyteroRepository(cyteroDataSourceProvider.get());
    }
}
