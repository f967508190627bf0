/*
 * One table cell: nullable holiday flag, availability and style text, and an int RowSpan that
 * stays 0 unless set.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class MartOnedayDeliveryTableDateDetail implements Serializable {
    private static final long serialVersionUID = 973553658023218843L;
    public Boolean IsHoliday;
    public String DeliveryAvailableText;
    public String StyleText;
    public int RowSpan;
}
