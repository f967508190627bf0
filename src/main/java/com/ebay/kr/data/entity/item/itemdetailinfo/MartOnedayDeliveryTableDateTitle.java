/*
 * A single title string; DeliveryDateInfoList and MartOnedayDeliveryTableInfo keep lists of these.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class MartOnedayDeliveryTableDateTitle implements Serializable {
    private static final long serialVersionUID = -2751773129450526129L;
    public String DeliveryTimeTitleText;
}
