package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;

public class GNBRecentViewItem extends ListItem implements Serializable {

	private static final long serialVersionUID = -8965367544550228520L;
    /// <summary>상품 번호입니다.</summary>	
	public String ItemNo;
    /// <summary>상품의 title 입니다.</summary>
	public String ItemTitle;
    /// <summary>상품가격입니다.</summary>
	public int Price;
	/// <summary>금액옆에 보여줄 텍스트입니다.</summary>
	public String PriceTxt;
	/// <summary>상품의 이미지 URL 입니다.</summary>
	public String ImageUrl;
	/// <summary>상품 랜딩페이지 URL 입니다.</summary>
	public String Url;
}
