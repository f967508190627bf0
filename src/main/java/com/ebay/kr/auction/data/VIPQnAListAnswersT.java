/*
 * Answer entry with a title, content and date; the copy constructor copies all three, while the
 * no-arg one sets only Title and Content to null.
 */
package com.ebay.kr.auction.data;

public class VIPQnAListAnswersT {
	public String Title;
	public String Content;
	public String Regdate;
	
	public VIPQnAListAnswersT () {
		Title		= null;
		Content		= null;
	}
	
	public VIPQnAListAnswersT (VIPQnAListAnswersT instance) {
		Title		= instance.Title;
		Content		= instance.Content;
		Regdate		= instance.Regdate;
	}
}
