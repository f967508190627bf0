/*
 * Handles two navigation clicks from a CyteroStatusView, picked by an action code fixed at
 * construction. Code 0 opens the order list URL in WebBrowserActivity with a localized header
 * title. Every other code starts sydaRenAuctionActivity on a chosen tab, using the status view's
 * context for both launches.
 */
package com.ebay.kr.auction.cytero;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.sydaRenAuctionActivity;

public final class CyteroWebOrderClickListener implements View.OnClickListener {
    public final int actionType;
    public final CyteroStatusView fragment;

    public CyteroWebOrderClickListener(CyteroStatusView cyteroStatusView, int actionType) {
        this.actionType = actionType;
        this.fragment = cyteroStatusView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyteroStatusView cyteroStatusView = this.fragment;
        switch (this.actionType) {
            case 0: {
                int stable = CyteroStatusView.$stable;
                WebBrowserActivity.Companion companion = WebBrowserActivity.Companion;
                Context context = cyteroStatusView.getContext();
                String orderListUrl = AuctionUrlConstants.INSTANCE.getURL_MY_A_ORDER_LIST();
                // The browser options are gathered on the builder and only take effect once
                // build() is passed to open().
                WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                builder.setUrl(orderListUrl);
                // String resource used as the page header title
                builder.setHeaderTitle(cyteroStatusView.getContext().getString(2131887177));
                // Turns on the builder's auction-cookie option for the opened page.
                builder.setUseAuctionCookie(true);
                companion.open(context, builder.build());
                return;
            }
            default: {
                int stable = CyteroStatusView.$stable;
                Intent intent = new Intent(cyteroStatusView.getContext(), (Class<?>) sydaRenAuctionActivity.class);
                // The tab to show is passed as the integer extra action_view_tab.
                intent.putExtra("action_view_tab", 7);
                // With FLAG_ACTIVITY_CLEAR_TOP, if sydaRenAuctionActivity is already in the task,
                // the activities above it are finished instead of another copy being stacked on
                // top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cyteroStatusView.getContext().startActivity(intent);
                return;
            }
        }
    }
}
