/*
 * One sort option's display name and selected flag, set together by the only constructor, which
 * takes both.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class SortOptionItem implements Serializable {
    /**
     * 정렬 옵션
     */
    private static final long serialVersionUID = 2407284657318712824L;

    // 옵션에 대한 이름
    public String OptionName;

    // 선택되었는지 판단
    public boolean IsSelected;

    public SortOptionItem(String optionName, boolean isSelected) {
        OptionName = optionName;
        IsSelected = isSelected;
    }
}
