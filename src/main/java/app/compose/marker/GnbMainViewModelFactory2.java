/*
 * Dagger factory for CategoryChangeViewModel that works the same way as GnbMainViewModelFactory.
 * On each get it resolves the activity and a ViewModelProvider.Factory, then builds a
 * ViewModelProvider and asks it for the class. The instance is kept in the activity's
 * ViewModelStore, so later calls on the same activity return that one object.
 */
package app.compose.marker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GnbMainViewModelFactory2 implements Factory<CategoryChangeViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbMainViewModelFactory2(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryChangeViewModel get() {
        // Dependencies are resolved afresh per call, so this factory holds no instance of its own.
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // Only dereferences the companion; its class object is thrown away.
        StabilityHolder.Companion.getClass();
        CategoryChangeViewModel categoryChangeViewModelProvideGnbMainViewModel2 = (CategoryChangeViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryChangeViewModel.class));
        // Rejects a null view model, as provided bindings must be non-null.
        Preconditions.checkNotNullFromProvides(categoryChangeViewModelProvideGnbMainViewModel2);
        return categoryChangeViewModelProvideGnbMainViewModel2;
    }
}
