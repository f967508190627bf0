/*
 * Holds one serializable jackpot deal: item text and images, prices as strings, discount and stock
 * counters, selling start and end times as both text and milliseconds, and a list of buyers.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class JackpotList implements Serializable {
    private static final long serialVersionUID = 6044609722306040973L;

    public String ItemNo;

    public String HmVisibleImageUrl;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean HmVisibleYn;

    public String ItemTitle;

    public String ItemText;

    public String Type;
    
    public String TypeImgURL;

    public int DcRate;

    public String OriginPrice;

    public String NowPrice;

    public String Price;

    public String PriceText;

    public String OriginPriceText;

    public String NowPriceText;

    public int Stock;

    public int IsFinished;

    public String SellingEndDate;

    public long SellingEndDateMilliSeconds;

    public String ImagePath;

    public int OriginStock;

    public int SoldStock;

    public int NowDcRate;

    public int DcExecInterval;

    public long NextRefreshDate;

    public long SeqNo;

    public String SoldOutDate;

    public List<JackpotBuyer> Buyers;
    
    public String SellingStartDate;
    
    public String SellingStartDateDisplay;
    
    public long SellingStartDateMilliSeconds;

    /**
     * Declared as an inner, non-static class, so each buyer holds a reference to an enclosing
     * JackpotList and needs one in order to be built. Serializing a buyer also serializes that
     * outer object.
     */
    public class JackpotBuyer implements Serializable {
        public String UserId;

        public String BuyPrice;

        public String BuyTime;

        public String DcPercentage;
    }
}
