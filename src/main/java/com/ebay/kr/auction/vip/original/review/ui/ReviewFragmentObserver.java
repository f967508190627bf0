/*
 * Handles observed updates for a ReviewFragment, with caseIndex picking the handler: 0 treats the
 * value as the review list, and any other index treats it as the selected group item. The Observer
 * is raw, so every value arrives as Object and is cast.
 */
package com.ebay.kr.auction.vip.original.review.ui;

import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import app.vip.GroupItem;

public final class ReviewFragmentObserver implements Observer {
    public final int caseIndex;
    public final ReviewFragment owner;

    public ReviewFragmentObserver(ReviewFragment reviewFragment, int i) {
        this.caseIndex = i;
        this.owner = reviewFragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) t;
                ReviewFragment reviewFragment = this.owner;
                // Keep the scroll position before the list is replaced
                RecyclerView recyclerView = reviewFragment.getRecyclerView();
                RecyclerView.LayoutManager layoutManager;
                Parcelable state;
                if (recyclerView != null && (layoutManager = recyclerView.getLayoutManager()) != null) {
                    // The state is captured before setItems so that it describes the old list; if
                    // there is no RecyclerView or no layout manager, it is stored as null.
                    state = layoutManager.onSaveInstanceState();
                } else {
                    state = null;
                }
                reviewFragment.recyclerViewState = state;
                reviewFragment.getAdapter().setItems(list);
                return;
            }
            default: {
                GroupItem groupItem = (GroupItem) t;
                if (groupItem != null) {
                    String itemNo = groupItem.getItemNo();
                    // A null item or an empty item number is ignored, so an itemNo of "" changes
                    // neither the selection nor the fetch.
                    if (itemNo != null && itemNo.length() != 0) {
                        // The fragment's selection is stored before fetchItemIfChanged is asked,
                        // so the field is set whatever that call then does.
                        this.owner.selectedGroupItemNo = itemNo;
                        this.owner.getViewModel().fetchItemIfChanged(itemNo);
                    }
                }
                return;
            }
        }
    }
}
