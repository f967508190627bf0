/*
 * Dagger factory that supplies a CategoryChangeViewModel by asking a ViewModelProvider for that
 * class. The provider is built from the activity and the ViewModelProvider.Factory, both resolved
 * from their providers on each get call. The view model is stored in the activity's
 * ViewModelStore, so repeated calls within one activity hand back the same instance rather than
 * building another.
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
public final class GnbMainViewModelFactory implements Factory<CategoryChangeViewModel> {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GnbMainViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public CategoryChangeViewModel get() {
        // Both dependencies are resolved on every call; nothing is cached in this class.
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // The call result is discarded; it only dereferences the companion instance.
        StabilityHolder.Companion.getClass();
        CategoryChangeViewModel categoryChangeViewModelProvideGnbMainViewModel = (CategoryChangeViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CategoryChangeViewModel.class));
        // A null result throws here, since a provided binding must not be null.
        Preconditions.checkNotNullFromProvides(categoryChangeViewModelProvideGnbMainViewModel);
        return categoryChangeViewModelProvideGnbMainViewModel;
    }
}
