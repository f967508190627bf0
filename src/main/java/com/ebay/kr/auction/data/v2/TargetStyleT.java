package com.ebay.kr.auction.data.v2;

/**
 * 상품 스타일 데이터들.
 */
@Deprecated
public class TargetStyleT {

    /**
     * 상품스타일 대분류 코드
     */
    public String StyleBy        = null;

    /**
     * 상품스타일 subCode
     */
    public String Code = null;

    /**
     * Unlike its neighbours, Type is undocumented; it stays null until assigned.
     */
    public String Type = null;

    /**
     * 상품선택 타입
     */
    public String SelectionType = null;
}
