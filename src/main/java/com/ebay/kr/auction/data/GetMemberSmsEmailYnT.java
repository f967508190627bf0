/*
 * Member record holding an ID and SMS and email yes-or-no flags behind getters and setters.
 */
package com.ebay.kr.auction.data;

public class GetMemberSmsEmailYnT {

	/**
	 * Fields start as empty strings, so getters return "" rather than null until a setter stores
	 * another value, which may be null.
	 */
	private String MemberID = "";
	private String SmsYn = "";
	private String EmailYn = "";
	
	public String getMemberID() {
		return MemberID;
	}

	public String getSmsYn() {
		return SmsYn;
	}

	public String getEmailYn() {
		return EmailYn;
	}

	public void setMemberID(String MemberID) {
		this.MemberID = MemberID;
	}

	public void setSmsYn(String SmsYn) {
		this.SmsYn = SmsYn;
	}
	
	public void setEmailYn(String EmailYn) {
		this.EmailYn = EmailYn;
	}
}
