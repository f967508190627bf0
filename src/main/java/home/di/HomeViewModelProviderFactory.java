/*
 * Dagger factory that resolves HomeMainViewModel through the ViewModelProvider of an injected
 * HomeFragment, using an injected ViewModelProvider.Factory. The instance is stored in and reused
 * from the fragment's ViewModelStore.
 */
package home.di;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.home.fragment.HomeFragment;
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelProviderFactory implements Factory {
    private Provider<HomeFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeViewModelProviderFactory(Provider<HomeFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get(), so the fragment must already be available
        // when this runs.
        HomeFragment homeFragment = this.fragmentProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        BaseModel.Companion.getClass();
        // The injected factory creates the view model only on the first request for this
        // fragment's store. After that, the same HomeMainViewModel comes back until the store is
        // cleared.
        HomeMainViewModel homeMainViewModel = (HomeMainViewModel) new ViewModelProvider(homeFragment, factory).get(Reflection.getOrCreateKotlinClass(HomeMainViewModel.class));
        // If the provider lookup yields null, this throws a NullPointerException.
        Preconditions.checkNotNullFromProvides(homeMainViewModel);
        return homeMainViewModel;
    }
}
