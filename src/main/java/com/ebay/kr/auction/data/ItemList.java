/*
 * Carries one product's number, name, image path, price text and detail URL, reachable both as
 * public fields and through plain getters and setters.
 */
package com.ebay.kr.auction.data;

public class ItemList {
    public String ItemNo;						//상품번호
    public String Name;							//상품이름
    public String ImagePath;					//이미지 경로
    /**
     * SellPriceTxt and SellPriceText are separate fields, and each getter and setter touches only
     * its own, so setting one leaves the other unchanged.
     */
    public String SellPriceTxt;					//가격 텍스트	(예 : 1,000원)
    public String SellPriceText;
    public String VipUrl;						//상세화면 이동 URL
    public boolean AdultYN;

    public boolean getAdultYN() {
        return AdultYN;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getItemNo() {
        return ItemNo;
    }

    public String getName() {
        return Name;
    }

    public String getSellPriceText() {
        return SellPriceText;
    }

    public String getSellPriceTxt() {
        return SellPriceTxt;
    }

    public String getVipUrl() {
        return VipUrl;
    }

    public void setAdultYN(boolean adultYN) {
        AdultYN = adultYN;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setItemNo(String itemNo) {
        ItemNo = itemNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSellPriceText(String sellPriceText) {
        SellPriceText = sellPriceText;
    }

    public void setSellPriceTxt(String sellPriceTxt) {
        SellPriceTxt = sellPriceTxt;
    }

    public void setVipUrl(String vipUrl) {
        VipUrl = vipUrl;
    }

    /**
     * Prints only ItemNo, so two items with the same number print the same even if their other
     * fields differ.
     */
    @Override
    public String toString() {
        return "Response [ItemNo=" + ItemNo + "]";
    }

}
