/*
 * Five summary values (feedbackTotal, deliveryFBPCT, qualityFBPCT, itemTalkGoodCnt, toSellerFBPCT)
 * kept as private strings and reached only through getters and setters. Nothing parses or checks
 * them, so each getter returns exactly the text its setter stored, or null before any set.
 */
package com.ebay.kr.auction.data;

public class VipFeedbackSummary {
	private String feedbackTotal;
	private String deliveryFBPCT;
	private String qualityFBPCT;
	private String itemTalkGoodCnt;
	private String toSellerFBPCT;
	
	public String getToSellerFBPCT() {
		return toSellerFBPCT;
	}

	public void setToSellerFBPCT(String toSellerFBPCT) {
		this.toSellerFBPCT = toSellerFBPCT;
	}

	public VipFeedbackSummary(){
		
	}

	public String getFeedbackTotal() {
		return feedbackTotal;
	}

	public void setFeedbackTotal(String feedbackTotal) {
		this.feedbackTotal = feedbackTotal;
	}

	public String getItemTalkGoodCnt() {
		return itemTalkGoodCnt;
	}

	public void setItemTalkGoodCnt(String itemTalkGoodCnt) {
		this.itemTalkGoodCnt = itemTalkGoodCnt;
	}

	public String getQualityFBPCT() {
		return qualityFBPCT;
	}

	public void setQualityFBPCT(String qualityFBPCT) {
		this.qualityFBPCT = qualityFBPCT;
	}

	public String getDeliveryFBPCT() {
		return deliveryFBPCT;
	}

	public void setDeliveryFBPCT(String deliveryFBPCT) {
		this.deliveryFBPCT = deliveryFBPCT;
	}
	
	
}
