/*
 * Describes one category in the AllKill list, with its level, code, name, item count, images and
 * selection, and implements DiffItem for list comparison.
 */
package com.ebay.kr.auction.data.allkill;

import androidx.annotation.NonNull;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;
import com.ebay.kr.mage.arch.list.DiffItem;

import java.io.Serializable;

/**
 * 주요 카테고리 단위 정보
 */
public class AllKillCategoryM extends AllKillListBaseM implements Serializable, DiffItem<AllKillCategoryM> {
    private static final long serialVersionUID = 7848279761731512461L;

    public int CategoryLevel;
    public String CategoryCode;
    public String CategoryName;
    public int CategoryItemCount;
    public String CategoryImageUrl;
    public String CategoryDisableImageUrl;
    public boolean IsSelected;
    public AuctionServiceTrackingM AreaCode;

    // ListItem
    @Override
    public boolean isItemsSame(@NonNull AllKillCategoryM item) {
        return this == item;
    }

    @Override
    public boolean isContentsSame(@NonNull AllKillCategoryM item) {
        return false;
    }
}
