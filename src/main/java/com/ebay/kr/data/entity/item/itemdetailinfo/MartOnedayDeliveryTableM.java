/*
 * Delivery table used by MartOnedayBranchV2M: two section texts and a list of
 * MartOnedayDeliveryTableInfo entries, mirroring MartOnedayDeliveryTable.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MartOnedayDeliveryTableM implements Serializable {
    private static final long serialVersionUID = 1048896468722950041L;
    public String DeliverySectionText1;
    public String DeliverySectionText2;
    public List<MartOnedayDeliveryTableInfo> DeliveryDateInfoList;
}
