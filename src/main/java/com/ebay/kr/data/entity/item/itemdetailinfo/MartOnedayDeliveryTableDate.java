/*
 * A time label with a list of MartOnedayDeliveryTableDateDetail cells; both DeliveryDateInfoList
 * and MartOnedayDeliveryTableInfo list these.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MartOnedayDeliveryTableDate implements Serializable {
    private static final long serialVersionUID = -8973498702497366052L;
    public String DeliveryTimeText;
    public List<MartOnedayDeliveryTableDateDetail> MartOnedayDeliveryDateDetailList;
}
