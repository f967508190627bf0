/*
 * Feed entry combining banner, keyword and product fields with photo and reply lists and a decoded
 * Bitmap. The constructor empties the lists, sets strings and the image to null, and zeroes the
 * counts.
 */
package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class AuctionFeedItemT {

	public ArrayList<PhotoT> photos;
	public ArrayList<ReplyT> replies;
	public String feedType;
	public String bannerImg;
	public String bannerText;
	public String bannerUrl;
	public int bannerImgWidth;
	public int bannerImgHeight;
	public String keywordImg;
	public String keywordSearchWord;
	public int keywordRank;
	public String prdNm;
	public String prdNo;
	public String prdImg;
	public int buyerCount;
	public int commentCount;
	public int satisfyPoint;
	public String dlvCondition;
	public int oAmt;
	public int dAmt;

	public Bitmap bmImage;

	public AuctionFeedItemT() {
		photos = new ArrayList<PhotoT>();
		replies = new ArrayList<ReplyT>();
		feedType = null;
		bannerImg = null;
		bannerText = null;
		bannerImgWidth = 0;
		bannerImgHeight = 0;
		keywordImg = null;
		keywordSearchWord = null;
		keywordRank = 0;
		prdNm = null;
		prdNo = null;
		prdImg = null;
		buyerCount = 0;
		commentCount = 0;
		satisfyPoint = 0;
		dlvCondition = null;
		oAmt = 0;
		dAmt = 0;
		bmImage = null;
	}
	
	/**
	 * Inner and non-static, so creating one needs an enclosing instance, as in item.new PhotoT().
	 */
	public class PhotoT {
		public String photoUrl;
		public String photoText;
		public String photoWriter;
		public String photoRType;
		public String photoDate;
		public Bitmap bmImage;

		public PhotoT() { 
			photoUrl = null;
			photoText = null;
			photoWriter = null;
			photoRType = null;
			photoDate = null;
			bmImage = null;
		}
	}

	/**
	 * Also inner and non-static; its fields start null.
	 */
	public class ReplyT {
		public String replyText;
		public String replyWriter;
		public String replyDate;

		public ReplyT() { }
	}
}
