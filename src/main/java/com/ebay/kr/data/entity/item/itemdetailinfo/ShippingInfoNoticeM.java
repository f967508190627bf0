/*
 * A notice block: one title string and a list of ShippingInfoDetailM lines.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class ShippingInfoNoticeM implements Serializable {

    private static final long serialVersionUID = -6867365961850191262L;
    public String Title;
    public List<ShippingInfoDetailM> ShippingInfoNoticeList;
}
