/*
 * Maps option stock availability to the int codes 0, 1 and 2.
 */
package com.ebay.kr.data.enumerations.item.itemdetailinfo;

public enum OptionStockTypeCode {
    NotAvailable(0),
    Available(1),
    AvailableLimitedStock(2),

    ;
    public int Value;


    OptionStockTypeCode(int value) {
        this.Value = value;
    }

    /**
     * Scans the constants in order; intToEnum(2) gives AvailableLimitedStock, while any unknown
     * code such as 5 falls back to NotAvailable.
     */
    public static OptionStockTypeCode intToEnum(int n) {
        for (OptionStockTypeCode c : OptionStockTypeCode.values()) {
            if (c.Value == n)
                return c;
        }
        return OptionStockTypeCode.NotAvailable;
    }
}
