/*
 * Holds an array of feed brands, each an integer ID paired with a display name.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetFeedBrand implements Serializable {
    private static final long serialVersionUID = 5747400313353725645L;
    public FeedBrand[] Brand;
    public class FeedBrand implements Serializable
    {
        private static final long serialVersionUID = -3692565206526159287L;
        public int ID;
        public String Name;
    }
}
