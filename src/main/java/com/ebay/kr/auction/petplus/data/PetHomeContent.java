/*
 * Data object of the home content response; PetHomeFragment.loadPetContent copies its banners,
 * notice and two item lists into the model. Field names must match the JSON keys.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetHomeContent implements Serializable {

    private static final long serialVersionUID = -1434549269327651269L;

    public PetBanner CouponPackBanner;
    public PetHomeNotice Notice;
    public PetBanner FirstBanner;
    public List<PetContentItem> SpecialPriceItems; //pet plus 전용 할인 상품
    public List<PetContentItem> FreeExprienceItems;

}
