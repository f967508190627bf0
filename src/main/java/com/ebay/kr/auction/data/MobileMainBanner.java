/*
 * Holds one main-screen banner's image, event, size and colour data plus view and click tracking
 * URLs. updateImpressionId makes a new id, and the two URL getters append that same id as an impId
 * parameter, so view and click hits of one showing share an id. Call updateImpressionId before the
 * getters; until then ImpressionId is null and StringBuilder appends the text "null".
 */
package com.ebay.kr.auction.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.UUID;

public class MobileMainBanner extends CommonListBaseM implements Serializable {
    private static final long serialVersionUID = -1817340954943484250L;

    public String BannerURL;
    public String EventURL;
    public String EventNM;
    public int EventRank;
    public int BannerWidth;
    public int BannerHeight;
    public String HomeMainYN;
    public String BannerBgColorCode;
    public int SeqNo;
    public AuctionServiceTrackingM AreaCode;

    public String ViewCheckTrackingUrl;
    public String ClickCheckTrackingUrl;

    public String ImpressionId;
    public boolean IsAd;
    public int Index;

    // 배너 첫번쨰 여부
    public boolean IsFirstBanner = false;
    public boolean IsLastFront = false;

    /**
     * When there is no view tracking URL, ImpressionId keeps whatever value it had before.
     */
    public void updateImpressionId() {
        // 노출 트래킹 URL이 있을 때만 새 impressionId를 만든다.
        if (!TextUtils.isEmpty(ViewCheckTrackingUrl)) {
            // A UUID string is 36 characters with 4 hyphens, so the stored id is 32 hex
            // characters.
            ImpressionId = UUID.randomUUID().toString().replaceAll("-", "");
        }
    }

    public String getViewCheckTrackingUrlWithImpressionId() {
        if (TextUtils.isEmpty(ViewCheckTrackingUrl)) {
            return null;
        }
        StringBuilder impressionUrl = new StringBuilder(ViewCheckTrackingUrl);
        // A URL that already has a query string gets "&impId=<id>"; one without gets
        // "?impId=<id>".
        if (ViewCheckTrackingUrl.contains("?")) {
            impressionUrl.append("&impId=").append(ImpressionId);
        } else {
            impressionUrl.append("?impId=").append(ImpressionId);
        }
        return impressionUrl.toString();
    }

    /**
     * Uses the id set by updateImpressionId, not a new one, so a click can be matched to its view.
     */
    public String getClickCheckTrackingUrlWithImpressionId() {
        if (TextUtils.isEmpty(ClickCheckTrackingUrl)) {
            return null;
        }
        StringBuilder impressionUrl = new StringBuilder(ClickCheckTrackingUrl);
        if (ClickCheckTrackingUrl.contains("?")) {
            impressionUrl.append("&impId=").append(ImpressionId);
        } else {
            impressionUrl.append("?impId=").append(ImpressionId);
        }
        return impressionUrl.toString();
    }
}
