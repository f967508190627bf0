package home.di;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.home.fragment.HomeFragment;
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@e
@r_2
@s_2
public final class HomeViewModelProviderFactory implements h_2 {
    private Provider<HomeFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The view model is scoped to the fragment. An existing instance in its store is returned, and
     * the factory creates one only on first request.
     */
    @Override
    public Object get() {
        HomeFragment homeFragment = this.fragmentProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        BaseModel.Companion.getClass();
        HomeMainViewModel homeMainViewModel = (HomeMainViewModel) new ViewModelProvider(homeFragment, factory).get(Reflection.getOrCreateKotlinClass(HomeMainViewModel.class));
        p_2.c(homeMainViewModel);
        return homeMainViewModel;
    }
}
