/*
 * Dagger factory that defers to a provider of CyteroUseCase. Each get() pulls a use case from that
 * provider and passes it to a fresh CyteroRepository, so how long a repository lives is left
 * entirely to whoever calls get().
 */
package app.cytero.datasource;

import app.cytero.domain.CyteroUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteRoDataSourceFactory implements Factory {

    private Provider<CyteroUseCase> cyteroDataSourceProvider;

    public CyteRoDataSourceFactory(Provider<CyteroUseCase> cyteroDataSourceProvider) {
        this.cyteroDataSourceProvider = cyteroDataSourceProvider;
    }

    @Override
    public Object get() {
        // Creates a new CyteroRepository on each call around the provided use case.
        return new CyteroRepository(cyteroDataSourceProvider.get());
    }
}
