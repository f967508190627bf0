/*
 * Holds whether an item is flagged as broadcast equipment plus its authentication number, with
 * bean accessors; the constructor starts them as false and an empty string, so neither reads null.
 */
package com.ebay.kr.auction.data;

public class BroadcastEquipment  {
	public boolean IsBroadCastEquiptment;
	public String AuthenticationNo;
	
	/**
	 * 기본 생성자
	 */
	public BroadcastEquipment() {
		IsBroadCastEquiptment = false;		
		AuthenticationNo = "";
	}
	
	@Override
	public String toString() {
		// Only the flag is printed; AuthenticationNo is left out of the string.
		return "Response BroadcastEquipment [IsBroadCastEquiptment=" + IsBroadCastEquiptment + "]";
	}
	
	public boolean getIsBroadCastEquiptment() {
		return IsBroadCastEquiptment;
	}
	public void setIsBroadCastEquiptment(boolean isBroadCastEquiptment) {
		IsBroadCastEquiptment = isBroadCastEquiptment;
	}

	public String getAuthenticationNo() {
		return AuthenticationNo;
	}

	public void setAuthenticationNo(String authenticationNo) {
		AuthenticationNo = authenticationNo;
	}
}
