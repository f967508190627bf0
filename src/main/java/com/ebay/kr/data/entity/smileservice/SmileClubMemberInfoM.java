/*
 * Base membership info: start and end dates as strings, a service period text, and an integer
 * status that SmileClubMemberStatus.IntToEnum can convert.
 */
package com.ebay.kr.data.entity.smileservice;

import item.FilterItem;

import java.io.Serializable;

public class SmileClubMemberInfoM extends FilterItem implements Serializable {
    private static final long serialVersionUID = 5873391857064542956L;
    public String EndDate;
    public int MemberStatus;
    public String ServicePeriodInfo;
    public String StartDate;
}
