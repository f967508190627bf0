/*
 * Serializable holder for app update details: type, version, download URL and comment, all
 * strings.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {

	private static final long serialVersionUID = 7252457848576880544L;

	public String UpdateType; 
	public String Version;
	public String DownloadUrl;
	public String Comment;
}
