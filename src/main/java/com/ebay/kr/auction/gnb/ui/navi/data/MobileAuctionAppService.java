package com.ebay.kr.auction.gnb.ui.navi.data;

import com.ebay.kr.auction.data.PDSTrackingT;

import app.list.base.ListItem;

public class MobileAuctionAppService extends ListItem {
    
    public String Title;
    public String ImgUrl;
    public String LinkUrl;
    public String ASchemaUrl;
    public String ISchemaUrl;
    public String DSchemaUrl;
    public String APackageName;
    public String IPackageName;
    public String AStoreUrl;
    /**
     * Tracking data has no accessor here and is reached only through the public field.
     */
    public PDSTrackingT PDSTracking;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.LinkUrl = linkUrl;
    }

    public String getASchemaUrl() {
        return ASchemaUrl;
    }

    public void setASchemaUrl(String aSchemaUrl) {
        ASchemaUrl = aSchemaUrl;
    }

    public String getISchemaUrl() {
        return ISchemaUrl;
    }

    public void setISchemaUrl(String iSchemaUrl) {
        ISchemaUrl = iSchemaUrl;
    }
    
    public String getDSchemaUrl() {
        return DSchemaUrl;
    }

    public void setDSchemaUrl(String dSchemaUrl) {
        DSchemaUrl = dSchemaUrl;
    }

    public String getAPackageName() {
        return APackageName;
    }

    public void setAPackageName(String aPackageName) {
        APackageName = aPackageName;
    }

    public String getIPackageName() {
        return IPackageName;
    }

    public void setIPackageName(String iPackageName) {
        IPackageName = iPackageName;
    }
    
    public String getAStoreUrl() {
        return AStoreUrl;
    }

    public void setAStoreUrl(String aStoreUrl) {
        AStoreUrl = aStoreUrl;
    }

	/* toString */
    @Override
	public String toString() {
		return "Result [Title=" + Title + ", ImgUrl=" + ImgUrl + ", LinkUrl=" + LinkUrl + ", ASchemaUrl=" + ASchemaUrl
				+ ", ISchemaUrl=" + ISchemaUrl + ", APackageName=" + APackageName + "]";
	}
}
