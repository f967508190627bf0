/*
 * PdpBaseItem header row that carries only a maxCount value.
 */
package com.ebay.kr.auction.search.v2.item;

public class FeedbackHeaderTagItem extends PdpBaseItem {
    public int maxCount;
}
