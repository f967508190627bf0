/*
 * Seller header strings, shop URL, shop logo URL and nickname, held as VipHeaderInfo in
 * ItemDetailInfoV2.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class VipHeaderV2M implements Serializable {
    private static final long serialVersionUID = -5325512119521322129L;


    public String SellerShopUrl;
    public String SellerShopLogoUrl;
    public String SellerNickName;
}
