package com.ebay.kr.auction.data;

/**
 * 에러 코드 정의.
 */
public class ErrorCode {

    // 네트워크가 없어요.
    public static final int NETWORK_ERROR = -2;

    // 알수 없는 에러
    public static final int UNKNOWN_ERROR = -1;

    // 에러 없는 정상이에요.
    public static final int NO_ERROR = 0;
}
