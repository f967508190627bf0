package app.compose.marker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

/**
 * Supplies the CategoryChangeViewModel kept in the activity's ViewModelStore. Every get() for the
 * same activity returns that stored instance, so all injection sites share its state.
 */
@dagger.internal.e
@r_2
@s_2
public final class GnbMainViewModelFactory implements h_2<CategoryChangeViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbMainViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryChangeViewModel get() {
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        StabilityHolder.Companion.getClass();
        // The injected factory runs only while the store has no CategoryChangeViewModel yet. Later
        // calls ignore it.
        CategoryChangeViewModel categoryChangeViewModelProvideGnbMainViewModel = (CategoryChangeViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryChangeViewModel.class));
        p_2.c(categoryChangeViewModelProvideGnbMainViewModel);
        return categoryChangeViewModelProvideGnbMainViewModel;
    }
}
