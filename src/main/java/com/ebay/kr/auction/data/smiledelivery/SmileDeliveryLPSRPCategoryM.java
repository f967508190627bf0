/*
 * A category model for the smile delivery landing and search pages, carrying code, parent code,
 * name, image, API URL, depth, selected flag and tracking data. The nested enum maps depth
 * integers 0 to 3 to Home, Large, Middle and Small.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.tracking2.UTSTrackingDataV2;

public class SmileDeliveryLPSRPCategoryM {
    public enum SmileDeliveryCategoryDepth {
        Home(0),
        Large(1),
        Middle(2),
        Small(3);

        public Integer Value;

        SmileDeliveryCategoryDepth(Integer value) {
            Value = value;
        }

        /**
         * Matches by integer value; null or an out-of-range value such as 7 returns Home, so a
         * missing depth reads the same as depth 0.
         */
        public static SmileDeliveryCategoryDepth IntToEnum(Integer value) {
            for(SmileDeliveryCategoryDepth v : SmileDeliveryCategoryDepth.values()) {
                if(v.Value.equals(value)) {
                    return v;
                }
            }
            return Home;
        }
    }
    
    public String ApiUrl;
    public String Code;
    /**
     * A boxed Integer, so it may be null; passing it to IntToEnum avoids unboxing it directly.
     */
    public Integer Depth;
    public String ImageUrl;
    public boolean IsSelected;
    public String Name;
    public String ParentCode;
    public UTSTrackingDataV2 Tracking;

    public SmileDeliveryLPSRPCategoryM() {
    }
}
