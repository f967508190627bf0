/*
 * Groups item enums; FeedbackFbType maps good, normal and bad feedback to codes 1, 2 and 3 through
 * getValue.
 */
package com.ebay.kr.data.enumerations.item;

public class ItemEnumerations {
    public enum FeedbackFbType{
        GOOD(1),
        NORMAL(2),
        BAD(3);

        private int value;

        private FeedbackFbType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    };
}
