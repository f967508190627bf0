/*
 * Shipping detail in three parts: a ShippingInfoDetailM title, title/contents rows and a
 * ShippingInfoNoticeM notice block.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class ShippingInfoM implements Serializable {

    private static final long serialVersionUID = 1669735014075482362L;

    public ShippingInfoDetailM ShippingInfoTitle;
    public List<TitleContentsM> ShippingInfoDetail;
    public ShippingInfoNoticeM ShippingInfoNotice;
}
