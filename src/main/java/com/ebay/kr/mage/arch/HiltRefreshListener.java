/*
 * Relays a pull-to-refresh gesture from either SwipeRefreshLayout or PullRefreshLayout to the
 * fragment's PagingViewModel2, calling refresh with true. Both values of kind take the same path.
 */
package com.ebay.kr.mage.arch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2;
import com.ebay.kr.mage.widget.PullRefreshLayout;

public final class HiltRefreshListener implements SwipeRefreshLayout.OnRefreshListener, PullRefreshLayout.PullRefreshListener {

    public final MageFragmentHilt fragment;
    public final int kind;

    public HiltRefreshListener(MageFragmentHilt fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MageFragmentHilt fragment = this.fragment;
        // The view model is looked up when the gesture happens, not at construction, so if it is
        // not available yet the gesture is ignored.
        switch (kind) {
            case 0:
                PagingViewModel2 viewModel = fragment.getMageViewModel();
                if (viewModel != null) {
                    viewModel.refresh(true);
                }
                return;
            default:
                PagingViewModel2 viewModel1 = fragment.getMageViewModel();
                if (viewModel1 != null) {
                    viewModel1.refresh(true);
                }
                return;
        }
    }
}
