/*
 * Recommendation search results, which PetHomeFragment parses from the whole response rather than
 * its Data object, so Data here is the response's own Data list. Each
 * RecommendAttributeSearchResult pairs a category id with an AttributeSet (one Attribute and one
 * Element, each an ID and Name) and a list of Items. Each Items entry has a type, like data,
 * CatalogInfo and an ItemInfo with price, coupon price, shipping and rating fields.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetHomeRecommendAttribute implements Serializable{

    private static final long serialVersionUID = 6854373559605318828L;

    /**
     * Filled from the top-level Data key because the fragment hands Gson the full response; an
     * absent key leaves it null.
     */
    public List<RecommendAttributeSearchResult> Data;

    public class RecommendAttributeSearchResult implements Serializable{

        private static final long serialVersionUID = -2455159089425434013L;

        public String PetPlusCategoryID;
        public AttributeSet AttributeSet;
        /**
         * The field name must stay Items to match the JSON key Gson reads.
         */
        public List<Items> Items;

        public class AttributeSet implements Serializable{

            private static final long serialVersionUID = -7324426184182503882L;

            public Attribute Attribute;
            public Element Element;

            public class Attribute implements Serializable{

                private static final long serialVersionUID = 8880613269116412852L;

                public int ID;
                public String Name;

            }

            public class Element implements Serializable{

                private static final long serialVersionUID = -3879470287841522993L;

                public int ID;
                public String Name;

            }

        }

        public class Items implements Serializable{

            private static final long serialVersionUID = -4212198858786271740L;

            public int Type;
            public int LikeMemberCount;
            public boolean IsMyLike;
            public List<PetLikeAndPurchaseSumList> LikeAndPurchaseSumList;
            public CatalogInfo CatalogInfo;
            public ItemInfo ItemInfo;

            public class CatalogInfo implements Serializable{

                private static final long serialVersionUID = 647583034327274057L;

                public long ID;
                public int MatchingItemCount;

            }

            public class ItemInfo implements Serializable{

                private static final long serialVersionUID = -8871584208388317783L;

                public String ID;
                public String Name;
                public String ImageUrl;
                public int Price;
                public int CouponDiscountPrice;
                public int ShippingCost;
                public int SatisfactionRate;
                public int PayerCount;
                public boolean Is3PL;

            }

        }
    }
}
