/*
 * A title with a rate given as a ShippingInfoDetailM, so the rate arrives as highlight and detail
 * text.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class SmileCashbackDetailContentsM implements Serializable {
    private static final long serialVersionUID = 1230817214274649022L;


    public String Title;
    public ShippingInfoDetailM SmileCashbackSaveRate;

}
