/*
 * Branch-level delivery data: a nullable setting flag, branch code, postal number, branch name,
 * two URLs, two string fields for long shipping and next delivery time, a list of delivery lines
 * and a delivery table.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class HomePlusDeliveryInfo implements Serializable {
    private static final long serialVersionUID = 3838025164839423092L;
    public Boolean IsSettingBranch;
    public String BranchCode;
    public String PostNo;
    public String BranchAddressBookUrl;
    public String DeliveryTimeTableUrl;

    public String BranchName;

    public String LongShippingYn;
    public String NextDeliveryDateTime;


    public List<com.ebay.kr.data.entity.item.itemdetailinfo.HomePlusDeliveryFullInfo> HomePlusDeliveryFullInfo;

    /**
     * This uses MartOnedayDeliveryTable, whereas MartOnedayBranchV2M uses the parallel
     * MartOnedayDeliveryTableM type.
     */
    public com.ebay.kr.data.entity.item.itemdetailinfo.MartOnedayDeliveryTable MartOnedayDeliveryTable;
}
