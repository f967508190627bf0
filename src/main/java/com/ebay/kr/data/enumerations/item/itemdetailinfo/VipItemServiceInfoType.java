/*
 * Maps item service info types to Integer codes 0 to 6, with Unknown as code 0.
 */
package com.ebay.kr.data.enumerations.item.itemdetailinfo;

public enum VipItemServiceInfoType {
    Unknown(0),
    OnlySmilePay(1), //페이보유상품(페이보유상품)
    TPL(2), //TPL(티피엘상품)
    AllKill(3), //AllKill(올킬상품)
    HomePlus(4), //홈플러스상품
    OverseasDirectPurchase(5), //해외직구
    SmileClubDeal(6); //스마일클럽딜

    public Integer Value;

    VipItemServiceInfoType(Integer value) {
        this.Value = value;
    }

    /**
     * Scans the constants in declaration order and returns Unknown when no constant is found for
     * n.
     */
    public static VipItemServiceInfoType IntToEnum(Integer n ) {
        for (VipItemServiceInfoType c: VipItemServiceInfoType.values())
        {
            if (c.Value == n)
            return c;
        }
        return VipItemServiceInfoType.Unknown;
    }
}
