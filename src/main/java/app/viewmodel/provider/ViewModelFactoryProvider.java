package app.viewmodel.provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import java.util.Map;

import javax.inject.Provider;

/**
 * ViewModel Factory 구현 Provider
 */
@e
@r_2
@s_2
public final class ViewModelFactoryProvider implements h_2 {

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    /**
     * Builds a new MapViewModelFactory on every call, reading the creator map from
     * creatorsProvider at that moment.
     */
    @Override
    public Object get() {
        return new MapViewModelFactory(creatorsProvider.get());
    }

}
