/*
 * Serializable ListItem carrying Q&A paging state: page number, page size and total page and
 * article counts.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;

public class ItemQATalkListPageInfo extends ListItem implements Serializable {

	private static final long serialVersionUID = -121247231034856247L;

	public int PageNo;
	public int PageSize;
	public int TotalPageCount;
	public int TotalArticleCount;
}
