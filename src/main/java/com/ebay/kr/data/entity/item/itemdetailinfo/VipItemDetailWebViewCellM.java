package com.ebay.kr.data.entity.item.itemdetailinfo;

import app.list.base.ListItem;

/**
 * 상세 WebView Cell M
 */
public class VipItemDetailWebViewCellM extends ListItem {
	public ItemPreviewStatusM ItemPreviewStatus;	// 상품 프리뷰 상태 정보
	public String ItemDetailUrl;					// 상세 전체 WebView Url

	/**
	 * Both values are stored as given, with no null check, so either can be null.
	 */
	public VipItemDetailWebViewCellM(ItemPreviewStatusM ItemPreviewStatus, String itemDetailUrl) {
		this.ItemPreviewStatus = ItemPreviewStatus;
		ItemDetailUrl = itemDetailUrl;
	}
}
