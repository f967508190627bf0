/*
 * Shared mutable static settings: distance starts at 2, region unset, click flag false.
 */
package com.ebay.kr.auction.constant;

public class CyteroLbsTitleParam {
	public static int SelectedDistance = 2;
	public static String SelectedRegion = null;
	// 버튼 클릭 action 처리
	public static boolean IsBtnCurrentClick = false;
}
