/*
 * Dagger factory that yields a CategoryListViewModel scoped to an activity. Each get resolves the
 * activity and a ViewModelProvider.Factory from their providers and wraps them in a new
 * ViewModelProvider. That provider returns the view model already held in the activity's
 * ViewModelStore, or builds one with the factory the first time, so all calls for one activity
 * share it.
 */
package app.compose.marker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GnbSubViewModelFactory implements Factory<CategoryListViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbSubViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryListViewModel get() {
        // Both providers are consulted on each call; no result is cached here.
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // The returned class is unused; the line only dereferences the companion.
        StabilityHolder.Companion.getClass();
        CategoryListViewModel categoryListViewModelProvideGnbSubViewModel = (CategoryListViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryListViewModel.class));
        // Throws if the lookup produced null, keeping the binding non-null.
        Preconditions.checkNotNullFromProvides(categoryListViewModelProvideGnbSubViewModel);
        return categoryListViewModelProvideGnbSubViewModel;
    }
}
