package app.zenbetor.di;

import com.ebay.kr.auction.zenbetor.data.repository.source.HomeShoppingDataSource;
import com.ebay.kr.mage.time.TimeSpanKt;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@e
@r_2
@s_2
public final class ZenbeTorRepositoryModelFactory implements h_2<ArchUnitDataSource> {
    private final Provider<HomeShoppingDataSource> sourceProvider;

    public ZenbeTorRepositoryModelFactory(Provider<HomeShoppingDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ArchUnitDataSource get() {
        HomeShoppingDataSource homeShoppingDataSource = this.sourceProvider.get();
        // A new data source is built on every call, so callers never share one. Its time span is
        // one hour.
        return new ArchUnitDataSource(homeShoppingDataSource, null, TimeSpanKt.ofHours(1), 0, 10, null);
    }
}
