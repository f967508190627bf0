package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

/**
 * 셀러/바이어 피드백 정보 생성자
 *
 */
public class FeedbackT {
	public String content;	// 피드백 내용
	public String buyerid;	// 바이어 ID
	public String itemNm;	// 아이템 이름
	public String itemImgPath;	// 아이템 이미지 경로
	public String comment;	// 아이템 코멘트
	public int OrderNo;
	public int feedbacktype;	// 정수의 형태 : -1:부정, 0:보통, 1:긍정
	public int sellerFbtype;
	public String feedbackDate;	// 피드백 날짜
	public String insdate;	// 피드백 등록 날짜
	public String itemoption;	// 아이템 옵션
	public int totalcount;	// 페이지를 위한 데이터
	public String RegisterChannel;	// 등록 채널 
	public String sellerID;	// 판매자 ID
	public String itemID;	// 아이템 ID
	public String DefaultImage;	// 아이템 기본 이미지 주소
	public Bitmap bmImage;	// 아이템 이미지
	public int downloadTryCount;	// 이미지 다운로드 시도 횟수
	public int type;	// 피드백 구분
	public boolean isOpen;	// "더 보기"영역 open여부
	public String PetName;
	public long PetSeqNo;
	/**
	 * orderNo (long) and OrderNo (int) are separate fields that differ only in case; read and
	 * write the one you mean.
	 */
	public long orderNo;
	
	/**
	 * 기본 생성자
	 */
	public FeedbackT() {
		// content, feedbackDate, PetName, PetSeqNo and orderNo are not set here and keep Java
		// defaults (null or 0).
		buyerid = null;
		comment = null;
		OrderNo = 0;
		feedbacktype = 0;
		sellerFbtype = 0;
		insdate = null;
		itemoption = null;
		totalcount = 0;
		RegisterChannel = null;
		sellerID = null;
		itemID = null;
		DefaultImage = null;
		bmImage = null;
		downloadTryCount = 0;
		type = 0;
		isOpen = false;
	}
}
