/*
 * Response envelope for the token check, with an int result code, a message and the
 * CheckNotRegisteredTokenClassModel payload. toString prints only the payload, through the
 * payload's own toString, or "null" when Data is unset.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

public class CheckNotRegisteredTokenContainer {
	public int ResultCode;
	public String Message;
	public CheckNotRegisteredTokenClassModel Data;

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

	public CheckNotRegisteredTokenClassModel getData() {
		return Data;
	}

	public void setData(CheckNotRegisteredTokenClassModel data) {
		Data = data;
	}

	public CheckNotRegisteredTokenContainer() {
	}

	@Override
	public String toString() {
		return "Response [results=" + Data + "]";
	}

}
