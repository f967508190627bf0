/*
 * Serializable holder for a category's listing data: a hot-deal block with its header
 * (HotDealMyCyteRoInfo) and items, a brand block, and category and LBS search codes. Fields are
 * public and carry no logic. Nesting runs CyteroItemInfoT to HotDealItemList to HotDealItem, and
 * CyteroItemInfoT to BrandItemCollection to BrandItem.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.List;

public class CyteroItemInfoT implements Serializable {
    public String CategoryCode;
    public String CategoryName;
    public HotDealItemList HotDealCollection;
    public BrandItemCollection BrandCollection;
    public String LBSSearchType;
    public String LBSSearchCode;

    /**
     * Inner classes are non-static, so each instance needs an enclosing CyteroItemInfoT and holds
     * a reference to it.
     */
    public class BrandItemCollection implements Serializable {
        public int TotalCount;
        public List<BrandItem> BrandList;
    }

    public class BrandItem implements Serializable {
        public int Index;
        public int BrandCode;
        public String BrandName;
        public String BrandWLASCode;
        public String LogoImageUrl;
        public String BgImageUrl;
        public String BrandUrl;
        public boolean IsLastItem;
    }

    public class HotDealItemList implements Serializable {
        public String Title;
        public HotDealMyCyteRoInfo HotDealMyCyteRo;
        public int TotalCount;
        public List<HotDealItem> HotDealItem;
    }

    public class HotDealMyCyteRoInfo implements Serializable {
        public String Title;
        public String LandingUrl;
        public String TrackingCode;
    }

    public class HotDealItem implements Serializable {
        public int Index;
        public String ItemNo;
        public int BrandCode;
        public String BrandName;
        public String CatalogName;
        /**
         * Prices and discount are held as strings, so any formatting or arithmetic is up to the
         * caller.
         */
        public String OrgPrice;
        public String NowPrice;
        public String DisCount;
        public String BrandUrl;
        public String LandingUrl;
        public String TrackingCode;
        public String CategoryCode;
        public String CatalogImageUrl;
        public String LogoImageUrl;
        public boolean IsLastItem;
    }

    /**
     * Fixed so that data serialized with this layout still deserializes after compatible edits;
     * changing it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6005202987487285536L;
}
