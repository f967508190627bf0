package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.benchmarkable.R;

/**
 * The smile-delivery search page fragment: the list of keywords and, over it, the suggestions.
 */
public final class SmileDeliverySearchPageFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvSearchPage;

    @NonNull
    public final RecyclerView rvSuggestKeyword;

    public SmileDeliverySearchPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSearchPage,
                                                  @NonNull RecyclerView rvSuggestKeyword) {
        this.rootView = rootView;
        this.rvSearchPage = rvSearchPage;
        this.rvSuggestKeyword = rvSuggestKeyword;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmileDeliverySearchPageFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvSearchPage;
            RecyclerView rvSearchPage = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchPage == null) {
                break missingId;
            }
            id = R.id.rvSuggestKeyword;
            RecyclerView rvSuggestKeyword = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestKeyword == null) {
                break missingId;
            }
            return new SmileDeliverySearchPageFragmentBinding((FrameLayout) rootView, rvSearchPage, rvSuggestKeyword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
