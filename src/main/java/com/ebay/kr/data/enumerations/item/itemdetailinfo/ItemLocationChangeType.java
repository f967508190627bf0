package com.ebay.kr.data.enumerations.item.itemdetailinfo;

/**
 * Constant names are lowercase, so any code comparing name() or calling valueOf must use that
 * casing.
 */
public enum  ItemLocationChangeType {
    add, // 추가교환요청 srcOptionSeqNo = null, tarOptionSeqNo = 변경후 옵션키
    update,  // 교환 요청 srcOptionSeqNo = 변경전 옵션키 (최초 초기값), tarOptionSeqNo = 변경후 옵션키
    remove,  // 교환 요청(재고번호로 로케이션 구매칸 삭제) srcOptionSeqNo, tarOptionSeqNo 에는 재고번호가 전달된다.

}
