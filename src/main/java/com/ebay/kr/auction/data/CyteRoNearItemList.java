package com.ebay.kr.auction.data;

import java.util.List;

/**
 * LBS 상품 검색 시 XML데이터를 파싱한 결과값
 * 
 */
public class CyteRoNearItemList {
	public String SearchType;	// "SearchType"태그의 "Value"속성 값
	public String SearchLoactionLatitude;	// "SearchLoaction"태그의 "Latitude"속성 값
	public String SearchLoactionLongitude;	// "SearchLoaction"태그의 "Longitude"속성 값
	public String SearchLoactionDistance;	// "SearchLoaction"태그의 "Distance"속성 값
	public int TotalCount;	// "TotalCount"태그의 "Value"속성 값
	public int PageSize;	// "PageSize"태그의 "Value"속성 값
	public int PageIndex;	// "PageIndex"태그의 "Value"속성 값
	
	// "NReg" 데이터 영역
	public class RegionInfo {
		/**
		 * RegionInfo is a non-static inner class, so each one is created through an enclosing
		 * CyteRoNearItemList.
		 */
		public String Code;	// 지역 코드
		public String Name;	// 지역명
	}
	/**
	 * Nothing here initializes either list; both stay null until assigned.
	 */
	public List<RegionInfo> RegionList;
	
	// "Item" 데이터 영역
	public List<CyteRoLBSItem> NearItemList;
}
