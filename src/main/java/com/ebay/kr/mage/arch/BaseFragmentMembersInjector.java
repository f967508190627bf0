package com.ebay.kr.mage.arch;

import androidx.lifecycle.ViewModel;

/**
 * The member injection the DI graph runs for a MageFragment: hands it the view model the graph
 * built for it. It sits in MageFragment's package because the view model's setter is protected.
 */
public final class BaseFragmentMembersInjector {

    private BaseFragmentMembersInjector() {
    }

    public static <VM extends ViewModel> void injectViewModel(MageFragment<VM> instance, VM viewModel) {
        instance.viewModel = viewModel;
    }
}
