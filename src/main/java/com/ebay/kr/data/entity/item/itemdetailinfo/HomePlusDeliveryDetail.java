/*
 * Three strings for highlighted delivery text; same fields as HomePlusDeliveryFullInfo, yet the
 * two are separate, non-interchangeable types.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class HomePlusDeliveryDetail implements Serializable {
    private static final long serialVersionUID = 1404590358897645562L;
    public String HighLightColorCode;
    public String HighLightBoldText;
    public String InfoText;
}
