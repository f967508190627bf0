/*
 * Carries one personal recommendation response: request keys, timing values and three related-item
 * holders. The holders are created along with the object, so they are non-null unless a caller
 * replaces them, and id also starts non-null.
 */
package com.ebay.kr.auction.data;

public class GetVIPPersonalRecommendResponseT {
    public String id = "asdf";
    public int lclsCode;
    public int fsCode;
    public String genderCode;
    public long groupNo;
    public int recType;
    public int recIndex;
    public long timeStamp;
    public long elapsedMs;
    public GetBuyRelateItemListResponseT.RelateItemT RVIRelateItemList = new GetBuyRelateItemListResponseT.RelateItemT();
    public GetBuyRelateItemListResponseT.RelateItemT buyRelateItemList = new GetBuyRelateItemListResponseT.RelateItemT();
    public GetBuyRelateItemListResponseT.RelateItemT cacBuyRelateItemList = new GetBuyRelateItemListResponseT.RelateItemT();

    public String membId;
    public String pcId;

}
