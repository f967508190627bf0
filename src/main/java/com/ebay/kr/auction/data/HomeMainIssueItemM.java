/*
 * Holds one serializable main-page issue entry: a sequence number, image and landing URLs, and two
 * display texts.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class HomeMainIssueItemM implements Serializable{
    private static final long serialVersionUID = 959486832822223036L;

    public long SeqNo;
    public String ImageUrl;
    public String LandingUrl;
    public String DisplayText;
    public String DisplayText2;
}
