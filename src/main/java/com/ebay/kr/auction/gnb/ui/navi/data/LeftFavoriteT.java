/*
 * Plain holder for a favorite entry: a title, image URL, link URL, schema URL and a new-entry
 * flag.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

public class LeftFavoriteT {

	public String Title;
	public String ImgUrl;
	public String LinkUrl;
	public String SchemaUrl;
	public boolean IsNew;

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

	/**
	 * The schema URL is read through SchemaUrl(), which has no get prefix.
	 */
	public String SchemaUrl() {
		return SchemaUrl;
	}
	public void setSchemaUrl(String schemaUrl) {
		SchemaUrl = schemaUrl;
	}

	/**
	 * Boxes the primitive flag, so the returned Boolean is never null.
	 */
	public Boolean getIsNew() {
		return IsNew;
	}
	public void setIsNew(boolean isNew) {
		IsNew = isNew;
	}




}
