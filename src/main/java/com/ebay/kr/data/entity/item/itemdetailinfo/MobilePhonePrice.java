/*
 * Phone price breakdown with every amount held as a string, plus a list of notice lines; parse
 * before doing arithmetic.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class MobilePhonePrice implements Serializable {
    private static final long serialVersionUID = -820207472295290549L;

    public String FactoryPrice;

    public String AdditionalFundingPrice;

    public String InstallmentPrincipalPrice;

    public String FundingPrice;

    public List<String> MobilePhonePriceNoticeList;
}
