package com.ebay.kr.auction.search.v2.item;

public class PaginationItem extends ListBaseItem {
    /**
     * 페이지 번호
     */
    public int pageNo;

    /**
     * 페이지 수
     */
    public int pageCount;
}
