/*
 * Response body for the category request: Data holds the category groups, alongside a result code
 * and a message, each exposed through plain getters and setters.
 */
package com.ebay.kr.auction.gnb.ui.navi.category.data;

import java.util.ArrayList;

/**
 * Response container holding the list of category groups.
 *
 */
public class CategotyGroupModelContainer {
	public ArrayList<CategoryGroupClassModel> Data;
	public int ResultCode;
	public String Message;

	@Override
	public String toString() {
		// Only Data is printed; ResultCode and Message are omitted.
		return	"Response [" +
				"CategotyGroupModelContainer=" +
				this.Data + 
				"]"; 
	}


	public ArrayList<CategoryGroupClassModel> getData() {
		return this.Data;
	}

	public void setData(ArrayList<CategoryGroupClassModel> data) {
		this.Data = data;
	}

	public int getResultCode() {
		return ResultCode;
	}

	public void setResultCode(int resultCode) {
		ResultCode = resultCode;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}
}
