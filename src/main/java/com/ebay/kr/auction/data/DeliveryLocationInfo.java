/*
 * Serializable model of a member's delivery location: coordinates, address, zip code and related
 * flags.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class DeliveryLocationInfo implements Serializable {

	private static final long serialVersionUID = -7853978941230268442L;
	
	public String MembId;
	public int Seqno;
	public double Latitude;
	public double Longitude;
	public String Addr;
	public String ZipCd;
	public String ChoiseYn;
	public String InsDate;
	public String SearchType;
}
