package com.ebay.kr.auction.data;

import java.util.ArrayList;

/**
 * 앱 정보
 *
 */
public class SydaRenAppInfoT {
	public String Platform;
	public String Version;
	public String DownloadUrl;
	public String Comment;
	public String UpdateType;
	public String IntroUrl;
	public String AuctionCategoryFileName;
	public String FirstInstallAppUrl;
	public ArrayList<PopUpNoticeList> PopUpNoticeList;
	
	/**
	 * 기본 생성자
	 */
	public SydaRenAppInfoT() {
		// Every string starts empty and the notice list starts empty, so a default instance has no
		// null field.
		Platform = "";
		Version = "";
		DownloadUrl = "";
		Comment = "";
		UpdateType = "";
		IntroUrl = "";
		AuctionCategoryFileName = "";
		FirstInstallAppUrl = "";
		PopUpNoticeList = new ArrayList<PopUpNoticeList>();
	}
	
	/**
	 * @param platform	플랫폼
	 * @param version	버전
	 * @param downloadUrl	다운로드 경로
	 * @param comment	기타 설명
	 * @param updateType	업데이트 타입
	 * @param introUrl	인트로 이미지 경로
	 * @param auctionCategoryFileName	파일명
	 * @param auctionFaviFileName	찜 목록 파일명 (사용하지 않음)
	 * @param auctionCategoryFileSize	파일 크기 (사용하지 않음)
	 * @param firstInstallAppUrl	최초 설치 앱 경로
	 * @param _PopUpNoticeList	팝업 공지 목록
	 */
	public SydaRenAppInfoT(String platform, String version, String downloadUrl, String comment,
			String updateType, String introUrl, String auctionCategoryFileName,
			String auctionFaviFileName, String auctionCategoryFileSize, 
			String firstInstallAppUrl, ArrayList<PopUpNoticeList> _PopUpNoticeList) {
		// auctionFaviFileName and auctionCategoryFileSize are accepted but never stored.
		Platform = platform;
		Version = version;
		DownloadUrl = downloadUrl;
		Comment = comment;
		UpdateType = updateType;
		IntroUrl = introUrl;
		AuctionCategoryFileName = auctionCategoryFileName;
		FirstInstallAppUrl = firstInstallAppUrl;
		// The caller's list is stored as is, not copied, so later changes to it show here and null
		// stays null.
		PopUpNoticeList = _PopUpNoticeList;
	}
}
