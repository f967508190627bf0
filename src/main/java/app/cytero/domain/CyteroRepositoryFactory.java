package app.cytero.domain;

import com.ebay.kr.auction.cytero.data.service.CyteroService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroRepositoryFactory implements Factory {
    private final Provider<CyteroService> myCyteroServiceProvider;

    public CyteroRepositoryFactory(Provider<CyteroService> provider) {
        this.myCyteroServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CyteroService cyteroService = this.myCyteroServiceProvider.get();
        // Nothing is cached here, so each get() builds a new CyteroUseCase around whatever
        // service the provider returns at that moment.
        return new CyteroUseCase(cyteroService);
    }
}
