/*
 * An image URL with a background color code, used as the cashback banner in SmileCashbackV2M.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class ItemBannerInfoM implements Serializable {
    private static final long serialVersionUID = 3040370202269040179L;

    public String ImageUrl;
    public String BgColorCode;
}
