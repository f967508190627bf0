/*
 * Holds one category-list response: a list of large-category group models, a result message and a
 * result code. The public fields are mirrored by plain getters and setters, and toString prints
 * only the list, so message and code never appear in it.
 */
package com.ebay.kr.auction.gnb.ui.navi.category.data;

import java.util.ArrayList;

/**
  * 카테고리 리스트 응답 모델
 */
public class CategotyGroupModelLargeContainer {

    /**
     * 대분류 리스트
     */
    public ArrayList<CategoryGroupClassLargeModel> Data;
    /**
     * 응답 결과 메시지
     */
    public String Message;
    /**
     * 응답 코드
     */
    public int ResultCode;

    public ArrayList<CategoryGroupClassLargeModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setData(ArrayList<CategoryGroupClassLargeModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    @Override
    public String toString() {
        return "Response [CategoryGroupClassLargeModel=" + Data + "]";
    }
}
