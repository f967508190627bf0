package com.ebay.kr.data.enumerations.item.itemdetailinfo;

/**
 * Maps integer codes 0 to 3 to constants; IntToEnum scans values() in order and falls back to
 * Origin, so an unknown code such as 7 reads as Origin.
 */
public enum StatusCode {
    UnknownTestCase(0),
    Origin(1),
    Preview(2),
    OverSizeOrigin(3);

    public int Value;

    StatusCode(int i) {
        this.Value = i;
    }

    public static StatusCode IntToEnum(int i) {
        for (StatusCode statusCode : values()) {
            if (statusCode.Value == i) {
                return statusCode;
            }
        }
        return Origin;
    }
}
