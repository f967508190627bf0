/*
 * Serializable holder for one feature switch, which stays false until set.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class FeatureStatus implements Serializable {
	private static final long serialVersionUID = 352639946123104527L;
	public boolean DisableMyAuctionSmilePay;
}
