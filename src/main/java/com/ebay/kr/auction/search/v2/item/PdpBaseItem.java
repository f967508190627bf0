package com.ebay.kr.auction.search.v2.item;

public class PdpBaseItem {
	/**
	  * 각 클래스에서 타입을 재정의 해주어야 하며, 중복되는 경우가 있으면 안됨.
	 */
	public int type = -1;
}
