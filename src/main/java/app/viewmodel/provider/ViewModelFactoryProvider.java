/*
 * Dagger factory that, on each get(), reads the map from ViewModel classes to their providers and
 * wraps it in a new MapViewModelFactory.
 */
package app.viewmodel.provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * ViewModel Factory 구현 Provider
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactoryProvider implements Factory {

    /**
     * Keys are ViewModel classes; values are Dagger providers that build an instance of that
     * class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        return new MapViewModelFactory(creatorsProvider.get());
    }

}
