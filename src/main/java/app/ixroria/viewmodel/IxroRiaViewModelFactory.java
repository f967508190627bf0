/*
 * Supplies the activity's IxroRiaViewModel to Dagger. get() reads the current FragmentActivity and
 * a ViewModelProvider.Factory from their providers, then asks a ViewModelProvider bound to that
 * activity for the view model by its Kotlin class. Both providers are read on every call, even
 * when the view model already exists and the factory goes unused.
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
public final class IxroRiaViewModelFactory implements Factory {

    /**
     * Read first in get(); its ViewModelStore decides whether an existing view model is reused.
     */
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public IxroRiaViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        final FragmentActivity activity = activityProvider.get();
        ViewModelProvider.Factory factory = viewModelFactoryProvider.get();
        StableMarker.Companion.getClass();
        // Goes through a ViewModelProvider scoped to the activity, so repeated calls return the
        // same IxroRiaViewModel while its ViewModelStore lives; factory is used only on first
        // creation.
        IxroRiaViewModel viewModel = (IxroRiaViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(IxroRiaViewModel.class));
        // Dagger throws a NullPointerException here if the lookup produced null, so callers never
        // receive a null binding.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

}
