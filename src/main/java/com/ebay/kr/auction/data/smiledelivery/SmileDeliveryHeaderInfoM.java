/*
 * Holds a header image URL and the URL it lands on, carried by the best-items result.
 */
package com.ebay.kr.auction.data.smiledelivery;

public class SmileDeliveryHeaderInfoM {
    public String HeaderImageUrl;
    public String LandingUrl;

    public SmileDeliveryHeaderInfoM() {
    }
}
