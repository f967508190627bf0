/*
 * Holds the preview image links for a mobile VIP page, with an item number, a status and an image
 * count.
 */
package com.ebay.kr.auction.data;

import java.util.ArrayList;

/****************************************************************************
*   설  명 : 모바일 VIP 썸네일 링크 클래스
****************************************************************************/

public class MobileVipDetailImagesT
{
	/**
	 * The reference is final, so the list can be filled but never replaced. ImageCnt is not tied
	 * to its size.
	 */
	public final ArrayList<String> previewImages = new ArrayList<String>();
	public String Itemno = "";
	public int StatusType = 0;
	public int ImageCnt = 0;
}
