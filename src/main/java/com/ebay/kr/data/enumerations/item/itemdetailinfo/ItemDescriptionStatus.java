package com.ebay.kr.data.enumerations.item.itemdetailinfo;

public enum ItemDescriptionStatus {

    UnknownTestCase(0),

    Origin(1), // 상품상세정보의 FullDescription 값 사용

    Preview(2), // 상품상세정보의 FullDescriptionTrimed 값 사용
    OverSize(3); // 상품상세정보의 FullDescriptionTrimed 값 사용

    private int descriptionStatus = 0;

    ItemDescriptionStatus(int descriptionStatus) {
        this.descriptionStatus = descriptionStatus;
    }

    /**
     * Returns the numeric code, e.g. OverSize gives 3. No lookup from int back to a constant is
     * defined.
     */
    public int toInteger()
    {
        return this.descriptionStatus;
    }


}
