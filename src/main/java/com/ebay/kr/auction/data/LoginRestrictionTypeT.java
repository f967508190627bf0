package com.ebay.kr.auction.data;

public class LoginRestrictionTypeT  {

	/// <summary>* True이면 로그인 허용(페이지 진입가능) / False면 로그인 허용 안함.</summary>
	public boolean AllowLogin;
	
	/// <summary>예외처리 case시 사용할 URL</summary>
	public String AuthUrl;
	/// <summary>서비스 결과</summary>
	public boolean Result;
}
