package com.ebay.kr.auction.data;

public class SmileCashbackM {
	/*
	 * HasCashback(boolean)
		- 즉시 스마일캐쉬 적립 가능 여부
	 */
	/*
	 * NoticeHighlightString
		- 레이어에 표시될 중요 정보
	 */
	/*
	 * NoticeFullString
		- 레이어에 표시될 세부 정보들
	 * 
	 */
	/*
	 * Amount(int)
		- 적립 금액 ( 원 단위 )
	 */
	/*
	 * CashbackDate
		- 적립 일자
	 */
	
	public boolean HasCashback;
	public String NoticeHighlightString;
	public String NoticeFullString;
	/**
	 * int caps the amount at 2,147,483,647 won.
	 */
	public int Amount;
	public String CashbackDate;
}
