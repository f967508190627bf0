/*
 * Holds one banner so it can be serialized: image address, background color code, event name and
 * event link, readable as public fields or through getters and setters. isEmpty returns true only
 * when all four fields are null, so an empty string still counts as content. toString shows just
 * the banner image address.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class BandBanner implements Serializable {
    private static final long serialVersionUID = -4451545134022019962L;

    public String BannerURL;   //배너이미지주소
    public String BannerBgColorCode;   //배너배경색상코드
    public String EventNM; //이벤트명
    public String EventURL;    //이벤트URL

    @Override
    public String toString() {
        return "Response [BannerURL=" + BannerURL + "]";
    }

    public String getBannerBgColorCode() {
        return BannerBgColorCode;
    }
    public String getBannerURL() {
        return BannerURL;
    }
    public String getEventNM() {
        return EventNM;
    }
    public String getEventURL() {
        return EventURL;
    }

    public boolean isEmpty() {
        return !((BannerURL != null) || (EventNM != null) || (EventURL != null) || (BannerBgColorCode != null));
    }

    public void setBannerBgColorCode(String bannerBgColorCode) {
        BannerBgColorCode = bannerBgColorCode;
    }
    public void setBannerURL(String bannerURL) {
        BannerURL = bannerURL;
    }
    public void setEventNM(String eventNM) {
        EventNM = eventNM;
    }
    public void setEventURL(String eventURL) {
        EventURL = eventURL;
    }
}
