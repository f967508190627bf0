/*
 * Same fields and serialVersionUID as DeliveryDateInfoList; MartOnedayDeliveryTableM lists this
 * type, while MartOnedayDeliveryTable lists the other.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MartOnedayDeliveryTableInfo implements Serializable {

    private static final long serialVersionUID = -8042425904928813903L;

    public List<MartOnedayDeliveryTableDate> DeliveryDateList;
    public List<MartOnedayDeliveryTableDateTitle> DeliveryDateTitleList;


}
