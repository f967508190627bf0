/*
 * Serializable bundle of popup and startup data; serializing it requires each non-null field's
 * type to be serializable too, as FeatureStatus is.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPopupNoticeList implements Serializable {
	private static final long serialVersionUID = -7485512932408344220L;
	
	public String FirstInstallAppUrl;
	public ArrayList<PopUpNoticeList> PopUpNoticeList;
	public AppUpdateInfo AppUpdateInfo;
	public FeatureStatus FeatureStatus;
	public IntroImages IntroImages;
}
