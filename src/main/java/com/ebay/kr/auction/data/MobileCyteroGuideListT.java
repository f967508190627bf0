/*
 * Serializable holder for a guide list: a tracking code, a banner image url, and guide sections
 * that each have a title and a list of strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class MobileCyteroGuideListT implements Serializable {
    public String TrackingCode;
    public String BannerImageUrl;
    public ArrayList<MobileCyteroGuide> Guide;

    public class MobileCyteroGuide implements Serializable {
        public String Title;
        public ArrayList<String> List;

    }
    private static final long serialVersionUID = 8641405680441804926L;
}
