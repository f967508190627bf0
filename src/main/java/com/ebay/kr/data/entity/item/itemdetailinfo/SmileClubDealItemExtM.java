/*
 * Membership flag as a primitive boolean, false when unset, plus a gate URL.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class SmileClubDealItemExtM implements Serializable {

    private static final long serialVersionUID = -5638578535082784269L;

    public boolean IsSmileClubMember;

    public String SmileClubGateUrl;
}
