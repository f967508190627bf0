/*
 * Supplies BestViewModel from the ViewModel store of HomeAuctionBestFragment; a different fragment
 * instance has its own store and therefore gets a separate ViewModel.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.best.viewmodel.BestViewModel;
import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeAuctionBestViewModelFactory implements Factory {
    /**
     * Provider of the owning fragment; its ViewModel store determines which instance is returned.
     */
    private Provider<HomeAuctionBestFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeAuctionBestViewModelFactory(Provider<HomeAuctionBestFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        HomeAuctionBestFragment fragment = this.fragmentProvider.get();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        StateBase.Companion.getClass();
        // Only the first lookup on a given fragment runs the factory; later ones return the stored
        // object.
        Object obj = new ViewModelProvider(fragment, viewModelFactory).get(Reflection.getOrCreateKotlinClass(BestViewModel.class));
        // Null from the lookup throws NullPointerException, keeping Dagger's non-null guarantee.
        Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
