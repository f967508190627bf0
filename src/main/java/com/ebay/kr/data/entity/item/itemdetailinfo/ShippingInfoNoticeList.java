/*
 * Holds highlight color, highlight text and detail text, field for field like ShippingInfoDetailM.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class ShippingInfoNoticeList implements Serializable {

    private static final long serialVersionUID = 8104269673636819196L;

    public String HighLightColorCode;

    public String HighLightText;

    public String DetailText;
}
