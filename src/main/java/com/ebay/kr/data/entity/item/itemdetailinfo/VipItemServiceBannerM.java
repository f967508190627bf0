/*
 * Banner with image URL, background color, landing URL and landing header type; ItemDetailInfoV2
 * uses it for its top and middle banners.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class VipItemServiceBannerM implements Serializable {

    private static final long serialVersionUID = 5682954503637464818L;

    public String ImageUrl;
    public String BgColorCode;
    public String LandingUrl;
    public String LandingHeaderType;
}
