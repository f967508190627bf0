package app.common.marker;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.cytero.AuctionCyteroFragment;
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentCyteroViewModelFactoryCopy implements Factory {

    private Provider<AuctionCyteroFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FragmentCyteroViewModelFactoryCopy(Provider<AuctionCyteroFragment> fragmentProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AuctionCyteroFragment auctionCyteroFragment = this.fragmentProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // Scoped to the fragment, so repeated get() calls return the same stored
        // CyteroListViewModel until the fragment's store is cleared; the supplied factory is used
        // only when none is stored yet.
        CyteroListViewModel vm = (CyteroListViewModel) new ViewModelProvider(auctionCyteroFragment, factory).get(Reflection.getOrCreateKotlinClass(CyteroListViewModel.class));
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }
}
