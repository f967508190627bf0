/*
 * Serializable pairing of a category name and code with one DeliveryItem.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class DeliveryNearItem implements Serializable {

	private static final long serialVersionUID = -7845150798491864168L;

	public String CategoryName;
	public String CategoryCode;
	public DeliveryItem Item;
}
