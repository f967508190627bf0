/*
 * Holds one home-service entry in a menu list: a title, image and link URLs, a schema URL, a
 * new-entry flag and tracking data. The tracking data has no accessor and is read through the
 * public field.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

import com.ebay.kr.auction.data.PDSTrackingT;

import app.list.base.ListItem;

public class MobileAuctionHomeService extends ListItem {
	public String Title;
	public String ImgUrl;
	public String LinkUrl;
	public String SchemaUrl;
	public boolean IsNew;
	public PDSTrackingT PDSTracking;
	
	@Override
    public String toString() {
		// The output covers every field except PDSTracking.
		return "Result [Title=" + Title + ", ImgUrl=" + ImgUrl + ", LinkUrl=" + LinkUrl + ", SchemaUrl="
				+ SchemaUrl + ", IsNew=" + IsNew + "]";
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		ImgUrl = imgUrl;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}

	public String getSchemaUrl() {
		return SchemaUrl;
	}

	public void setSchemaUrl(String schemaUrl) {
		SchemaUrl = schemaUrl;
	}

	/**
	 * Boxes the primitive, so the Boolean returned is never null.
	 */
	public Boolean getIsNew() {
		return IsNew;
	}
	public void setIsNew(boolean isNew) {
		IsNew = isNew;
	}
	
}
