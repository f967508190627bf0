/*
 * Serializable holder pairing a list of PetPlusItem objects with a boolean flag.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetPlusMatchedItem implements Serializable {
	public List<PetPlusItem> Items;
	public boolean isMatchedItemSet;

}
