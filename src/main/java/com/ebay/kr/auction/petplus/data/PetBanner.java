/*
 * Banner image and landing address, filled by Gson as part of PetHomeContent.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetBanner implements Serializable {

    private static final long serialVersionUID = 3856554110303460057L;

    public String ImageUrl;
    public String LandingURL;

}
