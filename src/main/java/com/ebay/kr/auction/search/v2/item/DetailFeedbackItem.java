/*
 * PdpBaseItem row for one detailed review: seller item number, date, title, names, short and full
 * text, option, satisfaction and images.
 */
package com.ebay.kr.auction.search.v2.item;

import java.util.ArrayList;

public class DetailFeedbackItem extends PdpBaseItem {
    public String sellerItemNo;
    public String insDate;
    public String title;
    public String sellerName;
    public String buyerID;
    public String mobileYN;
    public String simpleContents;
    public String fullContents;
    public boolean isOpen;
    public String itemOption;
    public String satisfaction;
    public String imageURL;
    /**
     * No initializer, so this list stays null until assigned.
     */
    public ArrayList<String> contentImgArray;
    /**
     * Defaults to false; marks the final entry in its list.
     */
    public boolean isLastItem;

}
