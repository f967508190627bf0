package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class IxroRiaViewModel implements Serializable {

	private static final long serialVersionUID = -7122458658656616054L;

	/// <summary>페이저 탭의 선택 정보 저장을 위한 변수입니다.</summary>
	public int SavedPageIndex = 0;
	/// <summary> 현재 선택된 탭의 카테고리 코드입니다.</summary>
	public String CategoryCode;
	/// <summary>탭 리스트 입니다.</summary>
	public List<IxroRiaCategoryM> CategoryList;
	/// <summary>상품 리스트입니다.</summary>
	public List<IxroRiaItemM> ItemList;
	/// <summary>아이템 개수입니다.</summary>
	public int ItemCount;
	/// <summary>전체 아이템 개수입니다.</summary>
	public int ItemTotalCount;
	/// <summary>신선식품 배너 정보입니다.</summary>
	public BandBanner FreshFoodBanner;
}
