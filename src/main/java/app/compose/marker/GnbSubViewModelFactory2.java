package app.compose.marker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

/**
 * For the same activity this resolves the same stored CategoryListViewModel as
 * GnbSubViewModelFactory, because both look it up by the same class key.
 */
@dagger.internal.e
@r_2
@s_2
public final class GnbSubViewModelFactory2 implements h_2<CategoryListViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbSubViewModelFactory2(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryListViewModel get() {
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        StabilityHolder.Companion.getClass();
        // The injected factory runs only when the store has no CategoryListViewModel yet.
        CategoryListViewModel categoryListViewModelProvideGnbSubViewModel2 = (CategoryListViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryListViewModel.class));
        p_2.c(categoryListViewModelProvideGnbSubViewModel2);
        return categoryListViewModelProvideGnbSubViewModel2;
    }
}
