/*
 * Holds feedback endpoint paths as string constants; each starts with a slash, unlike the item and
 * home paths.
 */
package com.ebay.kr.data.constants.feedback;

public class FeedbackAPIUrl {

    public static final String GetVIPFeedbackFirstList = "/Feedback/GetVIPFeedbackFirstList";
    public static final String GetVIPFeedbackSecondList = "/Feedback/GetVIPFeedbackSecondList";
    public static final String AddFeedbackReadCount = "/Feedback/AddFeedbackReadCount";

}
