/*
 * Handles a tap on a Smile Club button. It opens the button's landing URL through the view holder
 * when one is present, then sends a click tracking event built from the button's area code and
 * area value. The page path in the event comes from the layout's context when that context is an
 * AuctionBaseActivity; otherwise it is null.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.data.entity.smileservice.SmileClubButtonM;
import com.ebay.kr.mage.core.tracker.Tracker;

public final class SmileClubClickListener implements View.OnClickListener {
    public final int type;
    public final SmileClubButtonM button;
    public final ConstraintLayout layout;
    public final SmileClubViewHolder viewHolder;

    public SmileClubClickListener(SmileClubButtonM button, ConstraintLayout layout, SmileClubViewHolder viewHolder, int type) {
        this.type = type;
        this.button = button;
        this.layout = layout;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Both values of type run the same steps: open the link, then track.
        switch (this.type) {
            case 0:
                String landingUrl = this.button.getLandingUrl();
                // A null landing URL skips navigation, but the tracking event below is still sent.
                if (landingUrl != null) {
                    this.viewHolder.openWebPage(landingUrl);
                }
                Tracker companion = Tracker.Companion.getInstance();
                Context context = this.layout.getContext();
                // The tracking event is sent after the page is opened. The page path is null
                // whenever the layout is not hosted by an AuctionBaseActivity.
                companion.sendTrackEvent(context instanceof AuctionBaseActivity ? ((AuctionBaseActivity) context).getPdsPagePath() : null, "click", this.button.getAreaCode(), "link", this.button.getAreaValue());
                return;
            default:
                String landingUrl2 = this.button.getLandingUrl();
                if (landingUrl2 != null) {
                    this.viewHolder.openWebPage(landingUrl2);
                }
                Tracker companion2 = Tracker.Companion.getInstance();
                Context context2 = this.layout.getContext();
                companion2.sendTrackEvent(context2 instanceof AuctionBaseActivity ? ((AuctionBaseActivity) context2).getPdsPagePath() : null, "click", this.button.getAreaCode(), "link", this.button.getAreaValue());
                return;
        }
    }
}
