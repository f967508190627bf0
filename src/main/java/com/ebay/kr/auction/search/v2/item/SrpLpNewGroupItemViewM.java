/*
 * Serializable list item for a group view, holding titles, count, an adult flag, close button
 * tracking and the product rows.
 */
package com.ebay.kr.auction.search.v2.item;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;

import java.io.Serializable;
import java.util.ArrayList;

public class SrpLpNewGroupItemViewM extends ListItem implements Serializable {
    private static final long serialVersionUID = -6487501611319102271L;
    public String Title; // 타이틀
    public String SubTitle; // 서브타이틀
    public int GroupItemCount; // 묶음상품 리스트 개수
    public boolean IsAdultGroupItem; // 묶음 19금 여부
    public AuctionServiceTrackingM TrackingCloseButton;
    public ArrayList<SrpLpNewGroupItemM> GroupItems;

    /**
     * Starts with an empty, non-null list so items can be added at once, while GroupItemCount
     * stays 0 until set and is not linked to the list size.
     */
    public SrpLpNewGroupItemViewM() {
        this.GroupItemCount = 0;
        GroupItems = new ArrayList<>();
    }
}
