/*
 * Relays a pull-to-refresh gesture from either SwipeRefreshLayout or PullRefreshLayout to the
 * paging fragment's PagingViewModel, calling refresh with true. Both values of kind behave the
 * same.
 */
package com.ebay.kr.mage.arch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.mage.arch.viewmodel.PagingViewModel;
import com.ebay.kr.mage.widget.PullRefreshLayout;

public final class PagingHiltRefreshListener implements SwipeRefreshLayout.OnRefreshListener, PullRefreshLayout.PullRefreshListener {

    public final MagePagingFragmentHilt fragment;

    public final int kind;

    public PagingHiltRefreshListener(MagePagingFragmentHilt fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MagePagingFragmentHilt fragment = this.fragment;
        // getPagingViewModel is read on every gesture, so a null result, such as before the view
        // model exists, skips the refresh.
        switch (kind) {
            case 0:
                PagingViewModel viewModel = fragment.getPagingViewModel();
                if (viewModel != null) {
                    viewModel.refresh(true);
                }
                return;
            default:
                PagingViewModel viewModel1 = fragment.getPagingViewModel();
                if (viewModel1 != null) {
                    viewModel1.refresh(true);
                }
                return;
        }
    }
}
