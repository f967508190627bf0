/*
 * Gives Dagger the HomeMainViewModel scoped to HomeStarDeliveryFragment by querying that
 * fragment's ViewModel store with the injected factory.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.fragment.HomeStarDeliveryFragment;
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;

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
public final class HomeStarDeliveryViewModelFactory implements Factory {
    private Provider<HomeStarDeliveryFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; resolving them is deferred to get(), so the fragment is fetched
     * when the ViewModel is requested.
     */
    public HomeStarDeliveryViewModelFactory(Provider<HomeStarDeliveryFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        HomeStarDeliveryFragment fragment = this.fragmentProvider.get();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        StateOwner.Companion.getClass();
        // The store hands back an existing HomeMainViewModel for this fragment, or has the factory
        // build and retain one on first request.
        Object obj = new ViewModelProvider(fragment, viewModelFactory).get(Reflection.getOrCreateKotlinClass(HomeMainViewModel.class));
        // A null lookup result becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
