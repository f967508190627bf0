/*
 * Wraps one item-detail payload with a numeric result code and a message, each with plain getters
 * and setters.
 */
package com.ebay.kr.auction.data;

/**
 * 상품 상세페이지 관련 결과 값
 * 
 */
public class GetItemDetailInfoModelContainer {
	
	
	public GetItemDetailInfo Data;
	
	public int ResultCode;
	public String Message;
	
	
	@Override
	public String toString() {
		// Concatenation calls Data's own toString, nesting its text; a null Data prints null.
		return "GetItemDetailInfo [results=" + Data + "]";
	}
	
	public GetItemDetailInfo getData() {
		return Data;
	}
	public void setData(GetItemDetailInfo data) {
		this.Data = data;
	}
	public int getResultCode() {
		return ResultCode;
	}
	public void setResultCode(int resultCode) {
		this.ResultCode = resultCode;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		this.Message = message;
	}
	

}
