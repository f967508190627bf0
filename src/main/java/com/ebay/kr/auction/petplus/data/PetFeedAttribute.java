/*
 * Serializable holder that pairs one attribute ID with a list of element IDs belonging to it.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetFeedAttribute implements Serializable {
	private static final long serialVersionUID = -2299808379880882235L;
	
	/**
	 * 속성아이디
	 */
	public int AttributeID;
	
	/**
	 * 속성 엘리먼트 아이디 리스트
	 */
	public List<Integer> AttributeElementIDs;
}
