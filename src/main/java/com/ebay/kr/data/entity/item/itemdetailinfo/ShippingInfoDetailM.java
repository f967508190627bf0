/*
 * Highlight color, highlight text and detail text; reused as the ShippingInfoM title, notice
 * lines, and cashback rate and title.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class ShippingInfoDetailM implements Serializable {

    private static final long serialVersionUID = -7015388030118604436L;

    public String HighLightColorCode;

    public String HighLightText;

    public String DetailText;
}
