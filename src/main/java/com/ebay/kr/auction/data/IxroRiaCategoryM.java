package com.ebay.kr.auction.data;

import java.io.Serializable;

public class IxroRiaCategoryM implements Serializable {

	private static final long serialVersionUID = -2046509057374034456L;

	/// <summary>카테고리 코드입니다.</summary>
	public String CategoryCode;
	/// <summary>카테고리 이름입니다.</summary>
	public String CategoryName;
	/// <summary>추적 정보입니다.</summary>
	public String TrackingCode;
	/// <summary>PDS 추적 정보입니다.</summary>
	public PDSTrackingT PDSTracking;
}
