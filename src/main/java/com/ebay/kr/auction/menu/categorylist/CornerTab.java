/*
 * Maps corner web links to known shopping-corner tabs and opens matching links in
 * WebBrowserActivity. moveToFpSpPage first classifies a link by URL prefix through
 * CornerPageType.judge, then picks a CornerTab from the numeric seqno query parameter or, failing
 * that, the type parameter, using the two getCorner overloads. Each tab holds a display name, a
 * link and the lowercase urlParam value that the type parameter is compared against. A link is
 * opened only when both a page type and a tab are found.
 */
package com.ebay.kr.auction.menu.categorylist;

import android.content.Context;
import android.text.TextUtils;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionTextUtils;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.constant.AuctionUrlConstants;

import java.util.Locale;

public enum CornerTab {
    /**
     * The three arguments are display name, link and urlParam; all links but Soho's are built by
     * appending a corner path to AuctionUrlConstants MOBILE_SSL when the enum is initialised.
     */
    MenInStyle("MEN IN STYLE", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/FPMain.aspx?type=men&WF=A", "men"),
    LadiesInStyle("LADIES IN STYLE", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/FPMain.aspx?type=ladies&WF=A", "ladies"),
    MartOn("마트ON", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/SPMain.aspx?type=marton&WF=A", "marton"),
    Lotte("롯데백화점", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/SPMain.aspx?type=lotte&WF=A", "lotte"),
    BrandOn("브랜드온", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/SPMain.aspx?type=brandon&WF=A", "brandon"),
    Soho("소호샵 패션스팟","http://promotion.store.example/promotion/mobile/eventview.aspx?txtMD=0656B0085B&WF=A", "soho"),
    PickNDeco("픽앤데코", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/SPMain.aspx?type=pickndeco&WF=A", "pickndeco"),
    BizPlus("비즈플러스", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/SPMain.aspx?seqno=11&WF=A", "bizplus"),
    OverSea("해외직구", String.valueOf(AuctionUrlConstants.INSTANCE.getMOBILE_SSL()) + "/Corner/FPMain.aspx?seqno=13&WF=A", "oversea");
    
    private final String name;
    private final String url;
    private final String urlParam;

    /**
     * Kinds of corner page, each identified by a URL prefix read from AuctionUrlConstants.
     */
    public enum CornerPageType {
        fp(AuctionUrlConstants.INSTANCE.getURL_CORNER_FP()),
        fpLookbook(AuctionUrlConstants.INSTANCE.getURL_CORNER_FP_LOOK_BOOK()),
        sp(AuctionUrlConstants.INSTANCE.getURL_CORNER_SP());
        
        private String url;

        private CornerPageType(String str) {
            this.url = str;
        }

        /**
         * Returns the first type, in declaration order fp, fpLookbook, sp, whose prefix starts the
         * given link, comparing both in lowercase under Locale.ROOT; returns null when none
         * matches, and a null link throws NullPointerException.
         */
        public static CornerPageType judge(String str) {
            for (CornerPageType cornerPageType : values()) {
                Locale locale = Locale.ROOT;
                if (str.toLowerCase(locale).startsWith(cornerPageType.url.toLowerCase(locale))) {
                    return cornerPageType;
                }
            }
            return null;
        }

        public String getUrl() {
            return this.url;
        }
    }

    private CornerTab(String name, String url, String urlParam) {
        this.name = name;
        this.url = url;
        this.urlParam = urlParam;
    }

    /**
     * Numeric seqno lookup: fp maps 1, 2 and 13 to MenInStyle, LadiesInStyle and OverSea; sp maps
     * 5, 6, 7, 8, 9 and 11 to MartOn, Lotte, BrandOn, Soho, PickNDeco and BizPlus; any other
     * number, and every fpLookbook or null type, gives null.
     */
    private static CornerTab getCorner(CornerPageType cornerPageType, int i) {
        if (cornerPageType != CornerPageType.fp) {
            if (cornerPageType != CornerPageType.sp) {
                return null;
            }
            switch (i) {
                case 5:
                    return MartOn;
                case 6:
                    return Lotte;
                case 7:
                    return BrandOn;
                case 8:
                    return Soho;
				case 9:
					return PickNDeco;
				case 11:
					return BizPlus;
                default:
                    return null;
            }
        } else if (i == 1) {
            return MenInStyle;
        } else {
            if (i == 2) {
                return LadiesInStyle;
            }
            if (i != 13) {
                return null;
            }
            return OverSea;
        }
    }

    /**
     * Type-parameter lookup: the value is lowercased and compared with each candidate's urlParam,
     * so LOTTE on an sp link yields Lotte. fp and fpLookbook share the MenInStyle, LadiesInStyle
     * and OverSea candidates, sp checks the other six, and any other type returns null.
     */
    private static CornerTab getCorner(CornerPageType cornerPageType, String str) {
        if (!(cornerPageType == CornerPageType.fp || cornerPageType == CornerPageType.fpLookbook)) {
            if (cornerPageType != CornerPageType.sp) {
                return null;
            }
            String lowerCase = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab = MartOn;
            if (lowerCase.equals(cornerTab.getUrlParam())) {
                return cornerTab;
            }
            String lowerCase2 = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab2 = Lotte;
            if (lowerCase2.equals(cornerTab2.getUrlParam())) {
                return cornerTab2;
            }
            String lowerCase3 = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab3 = BrandOn;
            if (lowerCase3.equals(cornerTab3.getUrlParam())) {
                return cornerTab3;
            }
            String lowerCase4 = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab4 = Soho;
            if (lowerCase4.equals(cornerTab4.getUrlParam())) {
                return cornerTab4;
            }
            String lowerCase5 = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab5 = PickNDeco;
            if (lowerCase5.equals(cornerTab5.getUrlParam())) {
                return cornerTab5;
            }
            String lowerCase6 = str.toLowerCase(Locale.ROOT);
            CornerTab cornerTab6 = BizPlus;
            if (lowerCase6.equals(cornerTab6.getUrlParam())) {
                return cornerTab6;
            }
            return null;
        }
        String lowerCase7 = str.toLowerCase(Locale.ROOT);
        CornerTab cornerTab7 = MenInStyle;
        if (lowerCase7.equals(cornerTab7.getUrlParam())) {
            return cornerTab7;
        }
        String lowerCase8 = str.toLowerCase(Locale.ROOT);
        CornerTab cornerTab8 = LadiesInStyle;
        if (lowerCase8.equals(cornerTab8.getUrlParam())) {
            return cornerTab8;
        }
        String lowerCase9 = str.toLowerCase(Locale.ROOT);
        CornerTab cornerTab9 = OverSea;
        if (lowerCase9.equals(cornerTab9.getUrlParam())) {
            return cornerTab9;
        }
        return null;
    }

    /**
     * Returns false whether or not a page was opened.
     */
    public static boolean moveToFpSpPage(Context context, String str) {
        CornerPageType judge = CornerPageType.judge(str);
        if (judge != null) {
            String extractParam = AuctionExecutorHelper.Companion.extractParam(str, "seqno");
            String extractParam2 = AuctionExecutorHelper.Companion.extractParam(str, "type");
            CornerTab corner = null;
            // seqno wins when it is non-empty and all digits, and then type is not consulted even
            // if the number maps to no tab; for example seqno=13 on an fp link gives OverSea. A
            // digit string too large for an int makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(extractParam) && TextUtils.isDigitsOnly(extractParam)) {
                corner = getCorner(judge, Integer.valueOf(extractParam).intValue());
            } else if (!TextUtils.isEmpty(extractParam2)) {
                corner = getCorner(judge, extractParam2);
            }
            // The tab only decides whether to open; the browser loads the original link with WF=A
            // passed to appendQueryParam, not the tab's stored link, under the
            // home_tab_name_corner title and with the Auction cookie enabled.
            if (corner != null) {
                WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
                builder.setHeaderTitle(context.getString(R.string.home_tab_name_corner));
                builder.setUrl(AuctionTextUtils.appendQueryParam(str, "WF=A"));
                builder.setUseAuctionCookie(true);
                WebBrowserActivity.Companion.open(context, builder.build());
            }
        }
        return false;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlParam() {
        return this.urlParam;
    }
}
