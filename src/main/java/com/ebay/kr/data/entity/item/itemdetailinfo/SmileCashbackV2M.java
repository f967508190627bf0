/*
 * Cashback section of ItemDetailInfoV2: a nullable flag, a Long amount that can be null, a date
 * string, seller info, a URL, the detail breakdown, title, banner, notice rows, club info and
 * event title.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class SmileCashbackV2M implements Serializable {

    private static final long serialVersionUID = -1024894511160154211L;

    public Boolean HasCashback;

    public Long Amount;

    public String CashbackDate;

    public SmileCashbackDetailContentsM SellerCashbackInfo;

    public String SmileCashbackUrl;

    public SmileCashbackDetailInfoM SmileCashbackDetailInfo;

    public ShippingInfoDetailM SmileCashbackTitle;
    public ItemBannerInfoM SmileCashbackBannerInfo;
    public List<TitleContentsM> SmileCashbackNoticeInfo;
    public SmileCashbackSmileClubM SmileClubInfo;
    public String ItemCashbackEventTitle;
}
