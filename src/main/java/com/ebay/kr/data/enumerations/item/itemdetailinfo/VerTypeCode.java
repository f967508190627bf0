/*
 * Maps version codes 0 and 1 to Old and New.
 */
package com.ebay.kr.data.enumerations.item.itemdetailinfo;

public enum  VerTypeCode {
    Old(0),
    New(1),
    ;

    public int Value;


    VerTypeCode(int value) {
        this.Value = value;
    }

    /**
     * Any code other than 1, for example 7, returns Old.
     */
    public static VerTypeCode intToEnum(int n ) {
        for (VerTypeCode c: VerTypeCode.values())
        {
            if (c.Value==n)
            return c;
        }
        return VerTypeCode.Old;
    }
}
