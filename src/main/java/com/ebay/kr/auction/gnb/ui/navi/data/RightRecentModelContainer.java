/*
 * Response envelope for the right-hand recent data, with a String result code, a message and a
 * RightRecentClassModel payload.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

public class RightRecentModelContainer {
	
	public String ResultCode;
	public String Message;
	public RightRecentClassModel Data;

	public RightRecentClassModel getData() {
        return Data;
    }
    public void setData(RightRecentClassModel data) {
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

	public RightRecentModelContainer() {}

	/* toString */
	@Override
	public String toString() {
		// Only the payload appears, printed through its own toString, or as null when Data is
		// unset.
		return "Response [results=" + Data + "]";
	}
	
}
