package com.ebay.kr.auction.view;

import android.view.View;

/**
 * The banner popup's list header (type 0) and its close button (type 1): both close the popup.
 */
public final class HeaderClickListener implements View.OnClickListener {

    private final BannerPopupActivity activity;
    private final int type;

    public HeaderClickListener(BannerPopupActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.closePopup();
    }
}
