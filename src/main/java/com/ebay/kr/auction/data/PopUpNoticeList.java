package com.ebay.kr.auction.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.UUID;

/**
 * 팝업 공지용 beans
 */
public class PopUpNoticeList implements Serializable {
    private static final long serialVersionUID = -1445713409520472959L;

    /**
     * multiSeq, url, priority and seq start as empty strings. imageUrl, landingUrl and bgColorCode
     * start as null.
     */
    public String multiSeq = "";

    /**
     * 제목
     */
    public String title = "";

    /**
     * 이미지 경로
     */
    public String imageUrl;

    /**
     * 랜딩 URL
     */
    public String landingUrl;

    public String url = "";

    /**
     * 우선순위
     */
    public String priority = "";

    public String seq = "";

    /**
     * 배경 색상 코드
     */
    public String bgColorCode;

    /**
     * 닫힘 여부
     */
    public boolean isClosed = false;

    /**
     * 노출 추적 URL
     */
    public String viewCheckTrackingUrl;

    /**
     * ImpressionId 를 포함한 노출 추적 URL 반환
     *
     * @return ImpressionId 를 포함한 노출 추적 URL
     */
    public String getViewCheckTrackingUrlWithImpressionId() {
        // With no tracking URL, the result is null, not an empty string.
        if (TextUtils.isEmpty(viewCheckTrackingUrl)) {
            return null;
        }

        StringBuilder sb = new StringBuilder(viewCheckTrackingUrl);
        // impId is joined with & when the URL already has a query, and otherwise starts one with
        // ?. For example, "a?x=1" becomes "a?x=1&impId=<id>", and "a" becomes "a?impId=<id>".
        if (viewCheckTrackingUrl.contains("?")) {
            sb.append("&");
            sb.append("impId=");
            sb.append(ImpressionId);
        } else {
            sb.append("?");
            sb.append("impId=");
            sb.append(ImpressionId);
        }

        return sb.toString();
    }

    /**
     * 클릭 추적 URL
     */
    public String clickCheckTrackingUrl;

    /**
     * ImpressionId 를 포함한 클릭 추적 URL 반환
     *
     * @return ImpressionId 를 포함한 클릭 추적 URL
     */
    public String getClickCheckTrackingUrlWithImpressionId() {
        // This follows the same rule as the view URL: null when empty, then impId appended with &
        // or ?.
        if (TextUtils.isEmpty(clickCheckTrackingUrl)) {
            return null;
        }

        StringBuilder sb = new StringBuilder(clickCheckTrackingUrl);
        if (clickCheckTrackingUrl.contains("?")) {
            sb.append("&");
            sb.append("impId=");
            sb.append(ImpressionId);
        } else {
            sb.append("?");
            sb.append("impId=");
            sb.append(ImpressionId);
        }

        return sb.toString();
    }

    /**
     * 노출 추적 ID
     */
    public String ImpressionId;

    /**
     * 노출 추적 ID 업데이트
     */
    public void updateImpressionId() {
        // The id is refreshed only when a view tracking URL exists. A click URL alone never
        // triggers a new id.
        if (!TextUtils.isEmpty(viewCheckTrackingUrl)) {
            // A random UUID with its hyphens removed gives a 32-character hex id.
            ImpressionId = UUID.randomUUID().toString().replaceAll("-", "");
        }
    }
}
