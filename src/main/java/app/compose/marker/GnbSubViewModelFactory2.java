/*
 * Dagger factory for CategoryListViewModel with the same flow as GnbSubViewModelFactory. get
 * resolves the activity and a ViewModelProvider.Factory, creates a ViewModelProvider over them and
 * looks the class up. The first lookup for an activity creates the view model through the factory
 * and stores it in that activity's ViewModelStore. Later lookups reuse it.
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
public final class GnbSubViewModelFactory2 implements Factory<CategoryListViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbSubViewModelFactory2(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryListViewModel get() {
        // Resolved per call; the factory keeps no state besides its two providers.
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // The getClass result is dropped; only the companion reference is read.
        StabilityHolder.Companion.getClass();
        CategoryListViewModel categoryListViewModelProvideGnbSubViewModel2 = (CategoryListViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryListViewModel.class));
        // A null from the lookup is rejected before it can leave the factory.
        Preconditions.checkNotNullFromProvides(categoryListViewModelProvideGnbSubViewModel2);
        return categoryListViewModelProvideGnbSubViewModel2;
    }
}
