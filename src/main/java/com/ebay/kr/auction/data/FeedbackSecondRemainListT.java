/*
 * Mutable record of one item row with order, seller, deadline, image and point data, all in public
 * fields.
 */
package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

public class FeedbackSecondRemainListT {
	public String ItemNo;
	public String ImgPath;
	public String ItemName;
	public long OrderNo;
	public String Seller;
	public String FeedbackEndDate;
	public Bitmap bmImage;
	public int downloadTryCount;
	public float BasicPoint;
	public float AddPoint;
	
	/**
	 * 기본 생성자
	 */
	public FeedbackSecondRemainListT() {
		ItemNo = null;
		ImgPath = null;
		ItemName = null;
		// OrderNo starts at -1, while the other numeric fields start at zero.
		OrderNo = -1;
		Seller = null;
		FeedbackEndDate = null;
		bmImage = null;
		downloadTryCount = 0;
		BasicPoint = 0;
		AddPoint = 0;
	}
}
