/*
 * Describes one entry of the smart-delivery sort dialog: a numeric code, a display name, a
 * selection flag, optional help text and a flag for whether that help text is expanded.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

/****************************************************************************
*   설  명 : 스마트배송 정렬 다이얼로그 구성을 위한 클래스
****************************************************************************/

public class MartSmartSortOptionM implements Serializable
{
	private static final long serialVersionUID = 2939911339050416865L;
	
	public int OptionCode;
	public String OptionName;
	public boolean IsSelected = false;
	public String OptionHelpText;
	/**
	 * No constructor sets this flag, so it starts false on every new instance.
	 */
	public boolean IsOpenedOptionHelpText = false;
	
	public MartSmartSortOptionM()
	{
	}
	
	/**
	 * Each shorter constructor delegates to the next longer one, so an omitted name or help text
	 * ends up null and an omitted selection ends up false.
	 */
	public MartSmartSortOptionM(int code)
	{
		this(code, null);
	}
	
	public MartSmartSortOptionM(int code, String name)
	{
		this(code, name, false);
	}
	
	public MartSmartSortOptionM(int code, String name, boolean selected)
	{
		this(code, name, selected, null);
	}
	
	public MartSmartSortOptionM(int code, String name, boolean selected, String optionHelpText)
	{
		OptionCode = code;
		OptionName = name;
		IsSelected = selected;
		OptionHelpText = optionHelpText;	
	}

}
