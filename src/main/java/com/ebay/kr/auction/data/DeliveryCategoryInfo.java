/*
 * Serializable model of one delivery category: code, name, CSS class, off and on images and WLAS
 * code.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class DeliveryCategoryInfo implements Serializable {

	private static final long serialVersionUID = 4470273218732519401L;
	public String CategoryCode;
	public String CategoryName;
	public String CssClassName;
	public String ImageUrlOff;
	public String ImageUrlOn;

	public String CategoryWLASCode;
	/**
	 * The only field here with a default: empty string, not null.
	 */
	public String SelectedCategoryCode = "";
}
