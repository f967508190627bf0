/*
 * Turns an incoming intent's URI into an activity launch. An empty or query-less link opens
 * sydaRenAuctionActivity with clear-top. A link with a query is URL-decoded and routed by
 * substring matching on the scheme-specific part. Only the item route opens VipActivity, and an
 * unmatched link with a query starts nothing.
 */
package com.ebay.kr.auction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.auction.common.AuctionTextUtils;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public class DeepLinkRouter {

    /**
     * This is the activity passed to the constructor, used both to build intents and to start
     * them.
     */
    private Context mContext;

    public DeepLinkRouter(final AppCompatActivity activity) {
        mContext = activity;
    }

    public final void handleDeepLink(final Intent intent) {
        if (intent == null) {
            return;
        }

        Uri deeplinkUri = intent.getData();
        if (deeplinkUri == null) {
            return;
        }

        String host = deeplinkUri.getEncodedSchemeSpecificPart();
        String path = deeplinkUri.getEncodedQuery();


        // Single quotes become double quotes before decoding. A null query throws inside this try
        // and is caught, so path stays null for the check below.
        try {
            path = path.replaceAll("'", "\"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (host.equals("")) {
            final Intent i = new Intent(mContext, sydaRenAuctionActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);

        } else if (path == null || path.equals("")) {
            // This branch matches "mainhome" in any case, while the query branch below matches
            // "mainhome?" case-sensitively.
            if (host.toLowerCase(Locale.ROOT).contains("mainhome")) {
                final Intent i = new Intent(mContext, sydaRenAuctionActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("action_view_tab", 0);
                mContext.startActivity(i);
            } else {
                final Intent i = new Intent(mContext, sydaRenAuctionActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            }
        } else {

            // Stays empty when decoding fails, so the item lookup then sees an empty string.
            String decodeStr = "";
            try {
                decodeStr = URLDecoder.decode(path, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            if (host.contains("mainhome?")) {
                final Intent i = new Intent(mContext, sydaRenAuctionActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (host.contains("item?")) {
                // Only a non-empty item number launches VipActivity, passed under the ITEMNO
                // extra.
                String itemNo = AuctionTextUtils.getParamValue(decodeStr, "itemno=");
                if(!TextUtils.isEmpty(itemNo) && !TextUtils.isEmpty(itemNo)) {
                    final Intent i = new Intent(mContext, VipActivity.class);
                    i.putExtra("ITEMNO", itemNo);
                    mContext.startActivity(i);
                }
            }
        }
    }
}
