package com.ebay.kr.auction.data;

import shared.app.core.model.base.ItemDetailViewData;

import java.io.Serializable;

public class ItemQATalkListPageInfo extends ItemDetailViewData implements Serializable {

	private static final long serialVersionUID = -121247231034856247L;

	/**
	 * All counts default to 0 when absent.
	 */
	public int PageNo;
	public int PageSize;
	public int TotalPageCount;
	public int TotalArticleCount;
}
