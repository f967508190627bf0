/*
 * Holds a member's SMS and email consent result as five private strings, each behind a plain
 * getter and setter. Every field starts as an empty string, so a getter returns "" until a value
 * is set.
 */
package com.ebay.kr.auction.data;

public class SetMemberSmsEmailYnResultT {

	/**
	 * Setters store their argument exactly as given, so passing null replaces the empty default
	 * with null.
	 */
	private String MemberID = "";
    private String SmsYn = "";
    private String ChangeSmsDateTime = "";
    private String EmailYn = "";
    private String ChangeEmailDateTime = "";
    
    public String getChangeEmailDateTime() {
        return ChangeEmailDateTime;
    }
    
    public String getChangeSmsDateTime() {
        return ChangeSmsDateTime;
    }
    
    public String getEmailYn() {
        return EmailYn;
    }
    
    public String getMemberID() {
        return MemberID;
    }
    
    public String getSmsYn() {
        return SmsYn;
    }
    
    public void setChangeEmailDateTime(String changeEmailDateTime) {
        ChangeEmailDateTime = changeEmailDateTime;
    }
    
    public void setChangeSmsDateTime(String changeSmsDateTime) {
        ChangeSmsDateTime = changeSmsDateTime;
    }
    
    public void setEmailYn(String emailYn) {
        EmailYn = emailYn;
    }
    
    public void setMemberID(String memberID) {
        MemberID = memberID;
    }
    
    public void setSmsYn(String smsYn) {
        SmsYn = smsYn;
    }
}
