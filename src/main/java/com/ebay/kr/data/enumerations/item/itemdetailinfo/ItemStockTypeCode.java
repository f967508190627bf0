package com.ebay.kr.data.enumerations.item.itemdetailinfo;

public enum ItemStockTypeCode {

    NotAvailable("NotAvailable"),

    // 바이어 디스크립티브 버전 시작
    BuyerSelective("BuyerSelective"),
    BuyerDescriptive("BuyerDescriptive"),
    Mixed("Mixed"),
    // 바이어 디스크립티브 버전 끝


    // 두개이상의 개체 옵션 시작
    StandAlone("StandAlone"),
    StandAloneMixed("StandAloneMixed"),
    Calculation("Calculation"),
    StandAloneCalculation("StandAloneCalculation"),
    ThreeCombination("ThreeCombination"),
    ThreeCombinationMixed("ThreeCombinationMixed"),
    // 두개 이상의 개체 옵션 끝

    Ignore("Ignore");

    public String Value;


    ItemStockTypeCode(String code) {
        this.Value = code;
    }

    /**
     * Case-sensitive match on Value, which equals each constant's name. Null or unmatched input
     * returns NotAvailable, never Ignore.
     */
    public static ItemStockTypeCode StringToEnum(String str) {
        for (ItemStockTypeCode c : ItemStockTypeCode.values()) {
            if (c.Value.equals(str))
                return c;
        }
        return NotAvailable;
    }
}
