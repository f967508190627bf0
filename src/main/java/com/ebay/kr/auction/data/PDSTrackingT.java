package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * Holds three tracking strings; any of them may be null.
 */
public class PDSTrackingT implements Serializable {
    private static final long serialVersionUID = 3331143758710508966L;
    public String ChannelCode;				// 채널코드
    public String AType;				    // 어뷰징 값
    public String Path;                     // 홈일경우 home_main, home_favor, home_search, home_coupon
}
