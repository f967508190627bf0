/*
 * Delivery table with two section texts and a list of DeliveryDateInfoList entries; shares its
 * serialVersionUID with MartOnedayDeliveryTableM.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MartOnedayDeliveryTable implements Serializable {
    private static final long serialVersionUID = 1048896468722950041L;
    public String DeliverySectionText1;
    public String DeliverySectionText2;
    public List<DeliveryDateInfoList> DeliveryDateInfoList;
}
