/*
 * Supplies the activity-level CyteRoTravelCategoryViewModel to Dagger; the activity and ViewModel
 * factory come from providers on every get(), and the activity's store decides whether a new
 * instance is built.
 */
package app.di.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.cytero.travel.CyteRoTravelCategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

/**
 * Provides the CyteRoTravelCategoryViewModel owned by the injected activity.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedViewModelFactory implements Factory {
    /**
     * Provider of the store owner; because it is an activity, the ViewModel outlives individual
     * fragments.
     */
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SharedViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        FragmentActivity activity = this.activityProvider.get();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        StateHolder.Companion.getClass();
        // The factory runs only when the activity's store has no instance of this class yet.
        Object obj = new ViewModelProvider(activity, viewModelFactory).get(Reflection.getOrCreateKotlinClass(CyteRoTravelCategoryViewModel.class));
        // Throws NullPointerException on null so callers never receive null.
        Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
