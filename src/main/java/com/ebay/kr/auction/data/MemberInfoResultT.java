/*
 * Holds the member account details returned after login: identity, address, phone, email, bank
 * account, status and type strings, a sequence number and a flag. The no-argument constructor
 * gives the fields known starting values. The copy constructor copies them field by field from
 * another instance.
 */
package com.ebay.kr.auction.data;

/****************************************************************************
*   설  명 : 로그인 결과 정보 클래스
****************************************************************************/

public class MemberInfoResultT
{
    public String MemberID;
    public String Name;
    public String SSN;
    public String POSTNumber;
    public String AddressPost;
    public String AddresDetail;
    public String HomePhone;
    public String OfficePhone;
    public String MobilePhone;
    public String Email;
    public String AccountNumber;
    public String AccountName;
    public String BankCode;
    public String StatusType;
    public String MemberType;
    public String InsDate;
    public String RegDate;
    public int MemberSeqNo;
    public boolean IsBigmarketMember;
    
    /**
     * After this constructor no string field is null, MemberSeqNo is -1 and IsBigmarketMember is
     * false.
     */
    public MemberInfoResultT()
    {
        MemberID = "";
        Name = "";
        SSN = "";
        POSTNumber = "";
        AddressPost = "";
        AddresDetail = "";
        HomePhone = "";
        OfficePhone = "";
        MobilePhone = "";
        Email = "";
        AccountNumber = "";
        AccountName = "";
        BankCode = "";
        StatusType = "";
        MemberType = "";
        InsDate = "";
        RegDate = "";
        MemberSeqNo = -1;
        IsBigmarketMember = false;
    }
    
    /**
     * Strings are immutable, so sharing the references has the same effect as copying them. A null
     * field in the source stays null here. bSelected is not copied and stays false. A null
     * argument throws NullPointerException on the first field read.
     */
    public MemberInfoResultT(MemberInfoResultT member)
    {
        MemberID = member.MemberID;
        Name = member.Name;
        SSN = member.SSN;
        POSTNumber = member.POSTNumber;
        AddressPost = member.AddressPost;
        AddresDetail = member.AddresDetail;
        HomePhone = member.HomePhone;
        OfficePhone = member.OfficePhone;
        MobilePhone = member.MobilePhone;
        Email = member.Email;
        AccountNumber = member.AccountNumber;
        AccountName = member.AccountName;
        BankCode = member.BankCode;
        StatusType = member.StatusType;
        MemberType = member.MemberType;
        InsDate = member.InsDate;
        RegDate = member.RegDate;
        MemberSeqNo = member.MemberSeqNo;
        IsBigmarketMember = member.IsBigmarketMember;
    }
    
    /**
     * Neither constructor sets this field, so it starts false on every instance.
     */
    public boolean bSelected;
}
