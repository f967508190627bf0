/*
 * Serializable event popup data: the event name, event page URL and banner image URL.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class LgUplusPopupInfo implements Serializable {
    private static final long serialVersionUID = 5988653643848298022L;

    public String EventNM;

    public String EventURL;

    public String BannerURL;

}
