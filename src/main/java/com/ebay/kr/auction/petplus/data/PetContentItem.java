/*
 * Holds one product entry in the home content lists: like count, whether the current member liked
 * it, like-and-purchase summaries, and an ItemInfo with price, shipping, display period and rating
 * fields. Gson fills the fields from JSON keys of the same names.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetContentItem implements Serializable {

    private static final long serialVersionUID = 6196431119319980236L;

    public int LikeMemberCount;
    public ItemInfo ItemInfo;
    public List<PetLikeAndPurchaseSumList> LikeAndPurchaseSumList;
    public boolean IsMyLike;

    public class ItemInfo implements Serializable {

        private static final long serialVersionUID = -1401183884016551082L;

        public String ID;
        public String Name;
        public String ImageUrl;
        public int Price;
        public int ShippingCost;
        public int Progress;
        public int IconType;
        public String IconText;
        public String DisplayStartDate;
        public String DisplayEndDate;
        public int SatisfactionRate;
        public int PayerCount;
        public int CouponDiscountPrice;
        public boolean Is3PL;
        /**
         * Set to true by PetHomeFragment.markFirstAndLastItems on a list's first entry, with
         * isLastItem on the last; a single entry gets both.
         */
        public boolean isFirstItem;
        public boolean isLastItem;

        public String ItemSubTitle;


    }

}
