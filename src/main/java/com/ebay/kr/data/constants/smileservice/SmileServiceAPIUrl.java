/*
 * Holds five endpoint paths under one prefix, without a leading slash; as compile-time constants
 * they are inlined into calling classes, which must be recompiled when a path changes.
 */
package com.ebay.kr.data.constants.smileservice;

public class SmileServiceAPIUrl {

    public static final String GetIsAvaliableRegisterSmileClub = "SmileService/GetIsAvaliableRegisterSmileClub";

    public static final String GetSmileClubHomeMainBandBanner = "SmileService/GetSmileClubHomeMainBandBanner";

    public static final String GetMyAuctionSmileClubInfo = "SmileService/GetMyAuctionSmileClubInfo";

    public static final String GetIsSmileClubMemberFromPds = "SmileService/GetIsSmileClubMemberFromPds";

    public static final String GetIsSmilePayMember = "SmileService/GetIsSmilePayMember";

}
