package cytero;

import com.ebay.kr.auction.main.cytero.repository.CyteroTabDataSource;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Each get() builds a fresh CyteroCategoryViewModel over the data source; nothing is cached here.
 */
@e
@r_2
@s_2
public final class CyteroRepositoryFactory implements h_2 {
    private final Provider<CyteroTabDataSource> repositoryProvider;

    public CyteroRepositoryFactory(Provider<CyteroTabDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        CyteroTabDataSource cyteroTabDataSource = this.repositoryProvider.get();
        return new CyteroCategoryViewModel(cyteroTabDataSource);
    }
}
