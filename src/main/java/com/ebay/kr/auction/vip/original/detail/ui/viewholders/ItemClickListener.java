/*
 * Handles clicks on the cash-back sub info shown by a ClubDayViewHolder: a click logs an area code
 * through trackClick and then opens a landing URL via openUrl. The type code picks the source,
 * either the sub info's own detail link or the link of its sub button.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders;

import android.view.View;

import app.vip.SmileCashBackSubButtonInfo;
import app.vip.SmileCashBackSubInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final SmileCashBackSubInfo item;
    public final ClubDayViewHolder listener;

    public ItemClickListener(SmileCashBackSubInfo smileCashBackSubInfo, ClubDayViewHolder clubDayViewHolder, int i) {
        this.type = i;
        this.item = smileCashBackSubInfo;
        this.listener = clubDayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClubDayViewHolder clubDayViewHolder = this.listener;
        SmileCashBackSubInfo smileCashBackSubInfo = this.item;
        // Type 0 reads detailLandingUrl and detailAreaCode; any other type reads the button's
        // landingUrl and subButtonAreaCode. A null URL, or a null button, makes the click a no-op
        // with no tracking sent.
        switch (this.type) {
            case 0:
                int i3 = ClubDayViewHolder.$stable;
                String detailLandingUrl = smileCashBackSubInfo.getDetailLandingUrl();
                if (detailLandingUrl != null) {
                    clubDayViewHolder.trackClick(smileCashBackSubInfo.getDetailAreaCode());
                    clubDayViewHolder.openUrl(detailLandingUrl);
                    return;
                }
                return;
            default:
                int i4 = ClubDayViewHolder.$stable;
                SmileCashBackSubButtonInfo button = smileCashBackSubInfo.getButton();
                if (button != null) {
                    String landingUrl = button.getLandingUrl();
                    if (landingUrl != null) {
                        clubDayViewHolder.trackClick(smileCashBackSubInfo.getButton().getSubButtonAreaCode());
                        clubDayViewHolder.openUrl(landingUrl);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
