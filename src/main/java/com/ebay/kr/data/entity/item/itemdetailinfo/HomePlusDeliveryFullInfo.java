/*
 * Highlight color, bold text and info text for one delivery line; HomePlusDeliveryInfo keeps a
 * list of these.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class HomePlusDeliveryFullInfo implements Serializable {
    private static final long serialVersionUID = 601755642079941153L;
    public String HighLightColorCode;
    public String HighLightBoldText;
    public String InfoText;
}
