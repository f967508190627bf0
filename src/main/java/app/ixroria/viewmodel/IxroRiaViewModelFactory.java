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
public final class IxroRiaViewModelFactory implements h_2 {

    private Provider<FragmentActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public Object get() {
        final FragmentActivity activity = activityProvider.get();
        ViewModelProvider.Factory factory = viewModelFactoryProvider.get();
        StableMarker.Companion.getClass();
        // Goes through a ViewModelProvider scoped to the activity, so repeated calls return the
        // same IxroRiaViewModel while its ViewModelStore lives; factory is used only on first
        // creation.
        IxroRiaViewModel viewModel = (IxroRiaViewModel) new ViewModelProvider(activity, factory).get(Reflection.getOrCreateKotlinClass(IxroRiaViewModel.class));
        p_2.c(viewModel);
        return viewModel;
    }

}
