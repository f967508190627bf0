package com.ebay.kr.auction.search.v2.item;

/**
 * 더보기 UI 원천 데이터
 */
public class MoreTagItem extends ListBaseItem {
    /**
     * The title is null until set. Type and position fields come from ListBaseItem.
     */
    public String title;
}
