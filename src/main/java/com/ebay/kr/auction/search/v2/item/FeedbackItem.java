/*
 * List row for one review: item number and name, title, date, buyer, text, image, buyer details
 * and an adult flag.
 */
package com.ebay.kr.auction.search.v2.item;

public class FeedbackItem extends ListBaseItem {
	public String itemNo;
	public String itemName;
	public String title;
	public String feedbackDate;
	public String buyerID;
	public String contents;
	public String imageURL;
	public String buyerDetailInfo;
	public boolean isAdult;
}
