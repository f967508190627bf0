/*
 * A category model for filtering that adds a display type to the base category fields. It also
 * defines an enum of filter levels, Parent, Depth1 and Depth2, with integer values 0 to 2.
 */
package com.ebay.kr.auction.data.smiledelivery;

public class SmileDeliveryFilterCategoryM extends SmileDeliveryLPSRPCategoryM {
    public enum FilterSetCategoryType {
        Parent(0),
        Depth1(1),
        Depth2(2);

        public Integer Value;

        FilterSetCategoryType(Integer value) {
            Value = value;
        }

        /**
         * Matches by integer value; null or an unknown value such as 5 falls back to Parent.
         */
        public static FilterSetCategoryType IntToEnum(Integer value) {
            for (FilterSetCategoryType v : FilterSetCategoryType.values()) {
                if (v.Value.equals(value)) {
                    return v;
                }
            }
            return Parent;
        }
    }

    public Integer DisplayType;

    public SmileDeliveryFilterCategoryM() {
    }
}
