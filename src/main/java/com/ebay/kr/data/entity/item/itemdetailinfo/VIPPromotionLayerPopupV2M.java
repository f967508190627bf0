/*
 * Promotion popup settings: a long sequence number, an int event number, and strings for name,
 * background color, display type, key value, image and landing URL.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class VIPPromotionLayerPopupV2M implements Serializable {


    private static final long serialVersionUID = -8774773661220339732L;

    public long SeqNo;

    public int EventNo;

    public String LayerName;

    public String BackgroundColor;

    public String DisplayType;

    public String PromotionKeyValue;

    public String ImageUrl;

    public String LandingUrl;



}
