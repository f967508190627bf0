/*
 * Supplies the RecentItemViewModel to dagger: get() reads the activity and view-model factory from
 * its providers, looks the model up in a ViewModelProvider tied to that activity, and returns it
 * after a null check.
 */
package app.recentview.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel;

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
public final class RecentViewViewModelFactory implements Factory {

    private Provider<FragmentActivity> activityProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public RecentViewViewModelFactory(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // Keyed by the activity, so each lookup with the same activity gets the same stored model,
        // kept across configuration changes; the factory builds one only on the first lookup.
        RecentItemViewModel vm = (RecentItemViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(RecentItemViewModel.class));
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }
}
