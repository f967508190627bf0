/*
 * Serializable ListItem for one Q&A talk thread on an item, with title, date, author, type code
 * and a nested message list.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemQATalkInfoT extends ListItem implements Serializable {

	private static final long serialVersionUID = 1870978940140214218L;

	public String Title;
	public String Date;
	public String ItemNo;
	public int SeqNo;
	public boolean IsMine;
	public int QueryTypeCode;
	public String MembID;
	public ArrayList<ItemQATalkMessageT> SubList;
	/**
	 * SubListMore is separate from SubList and is set only from outside.
	 */
	public boolean SubListMore;

	/**
	 * Kept as a string flag, unlike the boolean IsMine above.
	 */
	public String AnsweredYN;

	/// <summary>본 클래스정보가 사용되는 타입입니다.</summary>
	public int type = 0;

	/// <summary>리스트를 클릭하여 펼쳐진 상태인지 여부입니다.</summary>
	public boolean isOpen = false;
}
