/*
 * Banner shown for a search keyword, where Gson fills the private fields from the JSON keys named
 * in SerializedName and the getters only read them back.
 */
package com.ebay.kr.auction.search.v2.item;

import androidx.annotation.Nullable;

import com.ebay.kr.data.entity.AreaCodeM;
import com.google.gson.annotations.SerializedName;

public class SearchKeywordBannerModel {
    /**
     * Each field and getter is Nullable, so callers must handle a missing key or value as null.
     */
    @SerializedName("BgColorCd")
    @Nullable
    private String mBgColorCd;
    @SerializedName("ImageUrl")
    @Nullable
    private String mImageUrl;
    @SerializedName("LandingUrl")
    @Nullable
    private String mLandingUrl;
    @SerializedName("TrackingBanner")
    @Nullable
    private AreaCodeM mTrackingBanner;

    @Nullable
    public String getBgColorCd() {
        return mBgColorCd;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getLandingUrl() {
        return mLandingUrl;
    }

    @Nullable
    public AreaCodeM getTrackingBanner() {
        return mTrackingBanner;
    }
}
