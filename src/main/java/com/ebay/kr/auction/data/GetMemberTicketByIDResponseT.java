package com.ebay.kr.auction.data;

// 본인 실명 인증 관련 필요한 데이터 
public class GetMemberTicketByIDResponseT {
	public String ID;
	public String Name;
	public String SsnLeft6;
	public String Gender; // 남자 M 여자 F 
	
	// 기본 생성자
	public GetMemberTicketByIDResponseT() {
		// All fields start as empty strings, not null.
		ID = "";
		Name = "";
		SsnLeft6 = "";
		Gender = "";
	}
}
