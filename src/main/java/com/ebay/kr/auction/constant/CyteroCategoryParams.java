package com.ebay.kr.auction.constant;

import android.text.TextUtils;

/**
 * 이코폰 현재 선택된 카테고리 정보를 저장해 놓은 static class.
 * */
public class CyteroCategoryParams {
    // 이코폰 관련 추가 해야하는 항목은 여기서 관리
    private static final String DEFAULT_CATEGORY_CODE = "10000000";
    // 현재 선택된 카테고리를 이 변수에 저장 후 재사용한다.
    private static String mCyteroSelectedCategroyCode = DEFAULT_CATEGORY_CODE;

    /**
     * 현재 선택된 카테고리 Code값 반환. 설정된 값이 없다면 전체를 의미하는 10000000값을 반환.
     *
     * @return 선택된 카테고리 CategoryCode, 설정된 값이 없을 경우 {@link CyteroCategoryParams#DEFAULT_CATEGORY_CODE} 반환
     */
    public static String getSelectedCategoryCode() {
        // This is static state shared by every caller in the process. It holds the default until a
        // non-empty code is set.
        return mCyteroSelectedCategroyCode;
    }

    /**
     * 해당 클래스에서 사용하는 카테고리 Code값 설정<br/>
     * Method 매개변수 code값이 Empty 또는 null일 경우 설정하지 않음.
     *
     * @param code 전시를 위해 Categroy Code값.
     */
    public static void setSelectedCategoryCode(String code) {
        // Null or empty codes are ignored, so the stored code never becomes empty. The private
        // default cannot be passed back in by callers, so the selection cannot be reset from
        // outside except by passing the literal value.
        if (!TextUtils.isEmpty(code)) {
            mCyteroSelectedCategroyCode = code;
        }
    }
}
