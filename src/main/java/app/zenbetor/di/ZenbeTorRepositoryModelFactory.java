/*
 * Dagger factory that builds a new ArchUnitDataSource on each get call. The data source is made
 * from the injected HomeShoppingDataSource, a null second argument and a span from
 * TimeSpanKt.ofHours(1).
 */
package app.zenbetor.di;

import com.ebay.kr.auction.zenbetor.data.repository.source.HomeShoppingDataSource;
import com.ebay.kr.mage.time.TimeSpanKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZenbeTorRepositoryModelFactory implements Factory<ArchUnitDataSource> {
    private final Provider<HomeShoppingDataSource> sourceProvider;

    public ZenbeTorRepositoryModelFactory(Provider<HomeShoppingDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ArchUnitDataSource get() {
        // The source is resolved on every call, and nothing is cached, so each caller gets its own
        // ArchUnitDataSource.
        HomeShoppingDataSource homeShoppingDataSource = this.sourceProvider.get();
        return new ArchUnitDataSource(homeShoppingDataSource, null, TimeSpanKt.ofHours(1));
    }
}
