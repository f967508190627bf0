/*
 * Response envelope for the left menu data. The result code is kept as a String, and the
 * LeftClassModel payload is in Data.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

public class LeftModelContainer {
	
	public String ResultCode;
	public String Message;
	public LeftClassModel Data;

	public LeftClassModel getData() {
        return Data;
    }
    public void setData(LeftClassModel data) {
        this.Data = data;
    }

    public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}

	public LeftModelContainer() {}

	/* toString */
	@Override
	public String toString() {
		// LeftClassModel.toString returns a fixed label. A filled container therefore prints
		// "Response [results=GetLeftServices ]", and an empty one prints "Response
		// [results=null]".
		return "Response [results=" + Data + "]";
	}
	
}
