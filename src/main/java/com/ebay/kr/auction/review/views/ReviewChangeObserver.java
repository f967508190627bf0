/*
 * Dispatches LiveData changes to one of five unrelated screens, chosen by the type number given at
 * construction. The target is cast to the class that type expects, so a mismatched pair throws
 * ClassCastException on the first update. Type 0 forwards a star rating, 1 reacts to a
 * voice-search result, and 2 and 3 feed list adapters on the detail and group-item screens. Any
 * other type feeds the review viewer's adapter and then reapplies its current page.
 */
package com.ebay.kr.auction.review.views;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ebay.kr.auction.common.AuctionTextUtils;
import com.ebay.kr.auction.search.page.SearchPageActivity;
import com.ebay.kr.auction.search.page.SearchVoiceDialogFragment;
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment;
import com.ebay.kr.auction.vip.original.groupitem.VipGroupItemFragment;
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment;
import com.ebay.kr.mage.arch.list.DiffItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vip.VipStaticListItem;

public final class ReviewChangeObserver implements Observer {
    // Selects which of the shared observer callbacks this instance runs.
    public final int type;
    public final Object target;

    public ReviewChangeObserver(Object controller, int i) {
        this.type = i;
        this.target = controller;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                StarRatingTouchListener.updateStarRating((StarRatingTouchListener) target, (Integer) value);
                return;
            case 1:
                SearchVoiceDialogFragment.SearchVoiceResult result = (SearchVoiceDialogFragment.SearchVoiceResult) value;
                SearchPageActivity.Companion searchPageLauncher = SearchPageActivity.Companion;
                SearchVoiceDialogFragment.SearchVoiceResult searchVoiceResult = SearchVoiceDialogFragment.SearchVoiceResult.Complete;
                SearchPageActivity activity = (SearchPageActivity) target;
                // A Complete result runs a search only when it carries a non-empty keyword. A
                // Complete result with an empty keyword matches neither branch and does nothing.
                if (result == searchVoiceResult && !TextUtils.isEmpty(result.getKeyword())) {
                    String keyword = result.getKeyword();
                    activity.performSearch(keyword);
                } else if (result == SearchVoiceDialogFragment.SearchVoiceResult.ChangeKeywordSearch) {
                    View searchTextEditBox = activity.getSearchTextEditBox();
                    if (searchTextEditBox != null) {
                        // The keyboard is shown 200 ms later through the edit box's post queue
                        // rather than at once. It is skipped entirely when the activity has no
                        // edit box.
                        searchTextEditBox.postDelayed(() -> AuctionTextUtils.setKeyboardVisible(searchTextEditBox, true), 200);
                    }
                }
                return;
            case 2:
                List it = (List) value;
                VipDetailFragment.Companion companion = VipDetailFragment.Companion;
                VipDetailFragment detailFragment = (VipDetailFragment) target;
                detailFragment.getAdapter().submitList(it);
                return;
            case 3:
                List list = (List) value;
                VipGroupItemFragment.Companion companion2 = VipGroupItemFragment.Companion;
                VipGroupItemFragment groupItemFragment = (VipGroupItemFragment) target;
                DiffItem item = null;
                // Only the first element is checked. A null list, an empty list, or a list whose
                // first item is not a VipStaticListItem is submitted. A list that starts with a
                // VipStaticListItem is ignored, so the adapter keeps its current contents.
                if (list != null) {
                    item = (DiffItem) CollectionsKt.getOrNull(list, 0);
                }
                if (!(item instanceof VipStaticListItem)) {
                    groupItemFragment.getAdapter().submitList(list);
                }
                return;
            default:
                List it2 = (List) value;
                ReviewViewerFragment viewerFragment = (ReviewViewerFragment) target;
                viewerFragment.getAdapter().submitList(it2);
                // The current page is written back to itself after each submit, so the setter runs
                // again once the new list has been handed to the adapter.
                viewerFragment.setCurrentPage(viewerFragment.getCurrentPage());
                return;
        }
    }
}
