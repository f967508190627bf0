/*
 * Serializable holder of a banner total count and its list of MobileMainBanner.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class DeliveryBannerList implements Serializable {

	private static final long serialVersionUID = -6220780640692407885L;

	public int TotalCount;
	public List<MobileMainBanner> BannerList;
}
