/*
 * Wraps the MMS send history for My eBay as a list of MyCyteroMmsItem entries.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

/****************************************************************************
*   설  명 : 마이 이베이 > 마이 이가맥스 > MMS발송내역조회 아이템
****************************************************************************/

public class MyCyteroMmsEntity implements Serializable
{
	private static final long serialVersionUID = 8159956351478841034L;
	/**
	 * Created empty at construction, so it is non-null unless reassigned.
	 */
	public ArrayList<MyCyteroMmsItem> MmsList = new ArrayList<MyCyteroMmsItem>();

}
