/*
 * Supplies the CyteroOrderViewModel to dagger: each get() reads the current activity and
 * view-model factory from two providers, asks a ViewModelProvider tied to that activity for the
 * model, and rejects a null result. The providers are read only inside get(), so they are resolved
 * fresh at each request.
 */
package app.common.marker;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityCyteroViewModelFactoryCopy implements Factory {

    /**
     * Source of the activity whose ViewModelStore holds the model.
     */
    private Provider<FragmentActivity> activityProvider;

    /**
     * Factory consulted only when the activity's store has no CyteroOrderViewModel yet.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ActivityCyteroViewModelFactoryCopy(Provider<FragmentActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FragmentActivity fragmentActivity = this.activityProvider.get();
        ViewModelProvider.Factory factory = this.viewModelFactoryProvider.get();
        // Scoped to the activity rather than a fragment, so every caller resolving this with the
        // same activity shares one CyteroOrderViewModel, which also survives configuration
        // changes.
        CyteroOrderViewModel vm = (CyteroOrderViewModel) new ViewModelProvider(fragmentActivity, factory).get(Reflection.getOrCreateKotlinClass(CyteroOrderViewModel.class));
        // Throws when the lookup returned null, so dagger never hands out a null model.
        Preconditions.checkNotNullFromProvides(vm);
        return vm;
    }
}
