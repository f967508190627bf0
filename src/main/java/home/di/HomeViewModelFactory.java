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

/**
 * Returns the HomeMainViewModel held by the fragment's ViewModelStore. The factory is used only
 * when none is stored yet, so calls within one fragment lifetime share an instance.
 */
@e
@r_2
@s_2
public final class HomeViewModelFactory implements h_2 {
    private Provider<HomeFragment> fragmentProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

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
