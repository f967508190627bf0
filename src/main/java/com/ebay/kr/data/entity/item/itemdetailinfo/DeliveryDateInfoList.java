/*
 * Pairs a list of delivery dates with a list of date titles; same fields and serialVersionUID as
 * MartOnedayDeliveryTableInfo.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class DeliveryDateInfoList implements Serializable {

    private static final long serialVersionUID = -8042425904928813903L;

    public List<MartOnedayDeliveryTableDate> DeliveryDateList;
    public List<MartOnedayDeliveryTableDateTitle> DeliveryDateTitleList;


}
