/*
 * Click handler for two search page buttons. Type 0 starts voice search. Any other type logs a
 * click event and then requests camera permission, passing the result to a
 * SearchPagePermissionCallback bound to the same activity.
 */
package com.ebay.kr.auction.search.page;

import android.view.View;

import com.ebay.kr.mage.core.tracker.Tracker;

public final class SearchPageClickListener implements View.OnClickListener {
    public final int type;
    public final SearchPageActivity activity;

    public SearchPageClickListener(SearchPageActivity searchPageActivity, int i) {
        this.type = i;
        this.activity = searchPageActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        SearchPageActivity activity = this.activity;
        switch (i) {
            case 0:
                SearchPageActivity.Companion searchPageLauncher = SearchPageActivity.Companion;
                activity.requestVoiceSearch();
                return;
            default:
                SearchPageActivity.Companion searchPageLauncher2 = SearchPageActivity.Companion;
                Tracker.Companion companion = Tracker.Companion;
                companion.getClass();
                // The tracking event is sent before the permission request, so the click is
                // recorded whether or not camera access is granted.
                Tracker.Companion.getInstance().sendTrackEvent(activity.getPdsPagePath(), "click", "100000146", "utility", null);
                activity.requestPermissions(new String[]{"android.permission.CAMERA"}, new SearchPagePermissionCallback(activity));
                return;
        }
    }
}
