/*
 * ListItem holding a floating banner's animated and background images, landing URL and tracking
 * info.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;
import shared.app.core.tracking.model.TrackingInfo;

public class FloatingBannerInfoM extends ListItem {
    public String AnimatedImageUrl;
    public String BackgroundImageUrl;
    public String LandingUrl;
    public TrackingInfo Tracking;
}
