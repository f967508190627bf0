/*
 * Branch delivery data as embedded in ItemDetailInfoV2: a nullable setting flag, two URLs, a list
 * of HomePlusDeliveryDetail lines and a MartOnedayDeliveryTableM table.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MartOnedayBranchV2M implements Serializable {

    private static final long serialVersionUID = 5679729503444495037L;

    public Boolean IsSettingBranch;
    public String BranchAddressBookUrl;
    public String DeliveryTimeTableUrl;

    public List<com.ebay.kr.data.entity.item.itemdetailinfo.HomePlusDeliveryDetail> HomePlusDeliveryFullInfo;

    public com.ebay.kr.data.entity.item.itemdetailinfo.MartOnedayDeliveryTableM MartOnedayDeliveryTable;
}
