package com.ebay.kr.auction.data;

// api 통해서 올라오는 결과값 정의
public class CommonReturnValueT {
    // API 호출 결과
    public boolean Result;

    // 오류 발생 시 에러 문구
    public String FalseMessage;
}
