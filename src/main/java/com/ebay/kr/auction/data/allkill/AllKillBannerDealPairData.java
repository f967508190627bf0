/*
 * Pairs two banner deals, FirstItem and SecondItem, as one serializable list entry of the
 * AllKillListBaseM type.
 */
package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;

public class AllKillBannerDealPairData extends AllKillListBaseM implements Serializable {

	private static final long serialVersionUID = 6740193325144184925L;

	public AllKillBannerDeal FirstItem;
	public AllKillBannerDeal SecondItem;
}
