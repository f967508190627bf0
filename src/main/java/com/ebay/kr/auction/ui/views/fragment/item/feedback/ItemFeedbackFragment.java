/*
 * Displays a pull-to-refresh list of feedback entries for the item number read from the hosting
 * ItemActivityV2. onCreate builds the presenter once, and onCreateView wires an adapter built on
 * that presenter into the RecyclerView together with a scroll listener and refresh colours.
 * onCreateView also registers a side-menu listener under index 1. The lifecycle callbacks pass
 * start, resume and pause on to the presenter, and pulling to refresh posts a runnable that is
 * built with this fragment. updateTopButton reads scrollOffset to choose whether the side menu's
 * scroll-to-top button is visible.
 */
package com.ebay.kr.auction.ui.views.fragment.item.feedback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;

import common.BindView;
import o.FeedbackAdapter;
import o.FeedbackListView;
import o.FeedbackListener;
import o.FeedbackPresenter;
import o.FeedbackScrollListener;
import o.FeedbackSideMenuCallback;
import o.ItemFeedbackView;
import o.RefreshRunnable;
import o.VipSwipeRefreshLayout;
import common.ViewInjector;

public class ItemFeedbackFragment extends Fragment implements ItemFeedbackView, VipSwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private FeedbackAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Built in onCreate only while null and cleared in onDestroy only when the activity is
     * finishing; onResume and onPause call it without a null check.
     */
    public FeedbackListener presenter;

    /**
     * Nothing in this class writes this field, so it stays 0 unless code outside sets it;
     * updateTopButton shows the top button when it is 1 or more.
     */
    public int scrollOffset = 0;

    @BindView(id = R.id.vipSwipeRefreshLayout)
    public VipSwipeRefreshLayout vipSwipeRefreshLayout;

    @BindView(id = R.id.rvFeedbackList)
    public RecyclerView rvFeedbackList;

    /**
     * Both listener objects are created at field initialisation and receive this fragment, so they
     * exist before any view is built.
     */
    RecyclerView.OnScrollListener scrollListener = new FeedbackScrollListener(this);
    private AuctionAppSideMenuView.SideMenuListener sideMenuListener = new FeedbackSideMenuCallback(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (presenter == null) {
            // The cast assumes the host is ItemActivityV2; any other activity throws
            // ClassCastException here.
            presenter = new FeedbackPresenter(this, context, ((ItemActivityV2) context).itemNo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View resultView = LayoutInflater.from(context).inflate(2130903384, null);
        // Binding must run before any annotated view field below is used, or those fields are
        // still null.
        ViewInjector.inject(this, resultView);

        // The adapter is built on the presenter from onCreate.
        adapter = new FeedbackAdapter(presenter);
        layoutManager = new LinearLayoutManager(context);

        rvFeedbackList.setAdapter(adapter);
        rvFeedbackList.setLayoutManager(layoutManager);
        rvFeedbackList.addOnScrollListener(scrollListener);

        vipSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131492870), getResources().getColor(2131492868), getResources().getColor(2131492873));
        vipSwipeRefreshLayout.setOnRefreshListener(this);

        ((ItemActivityV2) getActivity()).findSideMenuView().setSideMenuListener(1, sideMenuListener);

        return resultView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // When the activity is merely being recreated, the presenter reference is kept rather than
        // dropped.
        if (getActivity().isFinishing()) {
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // Waits 300 ms before running the runnable that holds this fragment.
        new Handler().postDelayed(new RefreshRunnable(this), 300);
    }

    @Override
    public void reloadList() {
        if (adapter != null) {
            adapter.reload();
        }
    }

    @Override
    public void showToast(String msg) {
        ((ItemActivityV2) getActivity()).changeTabSize(1, msg);
    }

    @Override
    public FeedbackListView getAdapter() {
        // Returns null until onCreateView has created the adapter.
        if (adapter != null)
            return adapter;
        else return null;
    }

    public void updateTopButton() {
        try {
            // Calling the scroll listener with zero deltas re-evaluates its state at the current
            // position; any exception is swallowed so that the button update below still runs.
            if (rvFeedbackList != null && rvFeedbackList != null) {
                scrollListener.onScrolled(rvFeedbackList, 0, 0);
            }

        } catch (Exception e) {
        }
        // Acts only when the host is ItemActivityV2, the side menu and both buttons exist, and
        // page 1 is the current page.
        if (getActivity() != null && getActivity() instanceof ItemActivityV2 && ((ItemActivityV2) getActivity()).findSideMenuView() != null && ((ItemActivityV2) getActivity()).findSideMenuView().getScrollTopBtn() != null && ((ItemActivityV2) getActivity()).findSideMenuView().getRecentItemBtn() != null && ((ItemActivityV2) getActivity()).isCurrentPage(1)) {
            ((ItemActivityV2) getActivity()).findSideMenuView().getRecentItemBtn().setVisibility(View.GONE);
            // With scrollOffset 0 the button becomes INVISIBLE and keeps its layout space; with 1
            // or more it becomes VISIBLE.
            if (scrollOffset >= 1) {
                ((ItemActivityV2) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            } else {
                ((ItemActivityV2) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
            }
        }
    }


}
