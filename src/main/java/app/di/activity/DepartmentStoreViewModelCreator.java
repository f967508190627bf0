/*
 * Provides a DepartmentStoreViewModel scoped to the injected activity: get() resolves the activity
 * and ViewModel factory from their providers on every call, then asks a ViewModelProvider for the
 * instance.
 */
package app.di.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepartmentStoreViewModelCreator implements Factory {
    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DepartmentStoreViewModelCreator(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public Object get() {
        FragmentActivity activity = this.activityProvider.get();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        // Reading the static Companion field initialises StableBase on first use; the class value
        // is discarded.
        StableBase.Companion.getClass();
        // The activity's ViewModel store returns the existing instance for this class and only
        // calls the factory when none exists, so repeated calls share one object.
        Object obj = new ViewModelProvider(activity, viewModelFactory).get(Reflection.getOrCreateKotlinClass(DepartmentStoreViewModel.class));
        Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
