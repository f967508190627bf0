package homeshoppingviewmodel;

import app.home2.HomeViewModel;
import app.zenbetor.di.ArchUnitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a fresh home shopping HomeViewModel over the data source; nothing is cached
 * here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeShoppingViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<ArchUnitDataSource> repositoryProvider;

    public HomeShoppingViewModelFactory(Provider<ArchUnitDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        return new HomeViewModel(this.repositoryProvider.get());
    }
}
