package app.ixroria.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.auction.main.ixroria.viewmodel.IxroRiaViewModel;

import dagger.internal.e;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

@e
@r_2
@s_2
public final class IxroRiaViewModelHolderFactory implements h_2 {

    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public Object get() {
        final FragmentActivity activity = activityProvider.get();
        ViewModelProvider.Factory factory = viewModelFactoryProvider.get();
        StableMarker.Companion.getClass();
        // Scoped to the activity like the plain factory, so both return the same IxroRiaViewModel
        // instance for one activity; factory only builds it the first time.
        IxroRiaViewModel viewModel = (IxroRiaViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(IxroRiaViewModel.class));
        p_2.c(viewModel);
        return viewModel;
    }

}
