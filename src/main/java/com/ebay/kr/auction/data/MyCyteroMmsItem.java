/*
 * Describes one MMS history entry: an id, the message text and a list of detail strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

/****************************************************************************
*   설  명 : 마이 이베이 > 마이 이가맥스 > MMS발송내역조회 아이템
****************************************************************************/

public class MyCyteroMmsItem implements Serializable
{
	private static final long serialVersionUID = -6612696988064111438L;
	
	/**
	 * Starts as an empty list, while Id and MessageText start null.
	 */
	public ArrayList<String> CyteroDetailDataList = new ArrayList<String>();
	public String Id;
	public String MessageText;

}
