package com.ebay.kr.auction.data;

/****************************************************************************
*   설  명 : 옵션명 변수 값 Class 5개까지 지원
****************************************************************************/
public class OptionObjectNameT {
	public String ClaseName1 = "";	//옵션 1 텍스트 값
	/**
	 * Each ObjOptNo field pairs with the ClaseName of the same number; all ten start empty, not
	 * null.
	 */
	public String ObjOptNo1 = "";
	public String ClaseName2 = "";	//옵션 2 텍스트 값
	public String ObjOptNo2 = "";
	public String ClaseName3 = "";	//옵션 3 텍스트 값
	public String ObjOptNo3 = "";
	public String ClaseName4 = "";	//옵션 4 텍스트 값
	public String ObjOptNo4 = "";
	public String ClaseName5 = "";	//옵션 5 텍스트 값
	public String ObjOptNo5 = "";
}
