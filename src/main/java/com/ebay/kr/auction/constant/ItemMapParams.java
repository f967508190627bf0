package com.ebay.kr.auction.constant;

/**
 * 오프라인 매장 요청에 필요한 파라미터
 * 
 */
public class ItemMapParams {

	/** 상품 id */
	public final static String SEARCH_ITEM_ID = "SEARCH_ITEM_ID";

	/** 검색 타입 */
	public final static String SEARCH_TYPE = "SEARCH_TYPE";

	/** 검색할 주소 */
	public final static String SEARCH_ADDRESS = "SEARCH_ADDRESS";

	/** 매장정보에 필요한 매장 ID */
	public final static String STORE_ID = "STORE_ID";

	/** 검색할 Category Code */
	public final static String SEARCH_CATEGORY = "SEARCH_CATEGORY";

	/** 검색할 거리 단위 */
	public final static String SEARCH_DISTANCE = "SEARCH_DISTANCE";

	/** 검색할 위치 */
	public final static String SEARCH_LOCATION = "SEARCH_LOCATION";

	/** GPS 이용 여부 */
	public final static String IS_USE_LOCATION = "IS_USE_LOCATION";

	/** 현재 위치 경도,위도 */
	public final static String CURRENT_LOCATION = "CURRENT_LOCATION";

	/** 매장 위치 경도,위도 */
	public final static String STORE_LOCATION = "STORE_LOCATIONE";

}
