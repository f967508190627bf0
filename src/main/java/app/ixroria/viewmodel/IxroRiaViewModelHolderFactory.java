/*
 * Resolves the same IxroRiaViewModel binding as the plain factory, through an identical path.
 * get() takes the FragmentActivity and a ViewModelProvider.Factory from their providers and looks
 * the view model up in the activity's ViewModelProvider by Kotlin class. Nothing is cached in this
 * class: each call repeats the lookup and leaves reuse to the activity's ViewModelStore.
 */
package app.ixroria.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroRiaViewModelHolderFactory implements Factory {

    private Provider<FragmentActivity> activityProvider;
    /**
     * Called on every get(), though its result only matters when the store has no view model yet.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public IxroRiaViewModelHolderFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        final FragmentActivity activity = activityProvider.get();
        ViewModelProvider.Factory factory = viewModelFactoryProvider.get();
        StableMarker.Companion.getClass();
        // Scoped to the activity like the plain factory, so both return the same IxroRiaViewModel
        // instance for one activity; factory only builds it the first time.
        IxroRiaViewModel viewModel = (IxroRiaViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(IxroRiaViewModel.class));
        // Dagger throws a NullPointerException if the lookup yields null, keeping the provided
        // value non-null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

}
