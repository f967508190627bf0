package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class IxroRiaItemM implements Serializable {

	private static final long serialVersionUID = 4544055501037137392L;

	/// <summary>아이템이 품절인지 여부입니다.</summary>
	public boolean IsSoldOut;
	/// <summary>상품 번호입니다.</summary>
	public String ItemNo;
	/// <summary>아이템이 메인제목입니다.</summary>
	public String ItemTitle;
	/// <summary>부 제목입니다.</summary>
	public String ItemSubTitle;
	/// <summary>상품 이미지 URL 입니다.</summary>	
	public String ItemImageUrl;
	/// <summary>상품 아이템 가격입니다.</summary>
	public long ItemPrice;
	/// <summary>상품 가격 텍스트 입니다.</summary>
	public String ItemPriceText;
	/// <summary>상품 출처/수식 정보 입니다.</summary>
	public String CreaterInfoText;
	/// <summary>CreaterInfoText영역 옆에 위치하는 생성자 이미지 입니다.</summary>
	public String CreaterImagerUrl;
	/// <summary>인증마크 이미지 URL 입니다.</summary>
	public List<String> CertMarkImageUrlList;
	/// <summary>배송정보 영역 text 입니다.</summary>
	public String ShippingInfoText;
	/// <summary>무료반품영역 text 입니다.</summary>
	public String FreeReturnText;
	/// <summary>상품 추적 정보입니다.</summary>	
	public PDSTrackingT PDSTracking;
}
