package com.ebay.kr.auction.data;

/**
 * 친환경 상품 정보 (GetItemDetailInfo.EnvironmentFriendly); no caller reads its fields.
 */
public class environmentFriendly {
}
