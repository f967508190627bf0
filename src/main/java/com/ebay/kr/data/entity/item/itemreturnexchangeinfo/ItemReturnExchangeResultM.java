/*
 * Holds the return and exchange response for one item and splits it into five list cells for
 * display. makeDataList builds the cells in a fixed order (shop, return/exchange info, seller
 * info, precautions, footer), and each getter stamps its cell with the view type id matching its
 * constant. Each cell is an inner class whose constructor copies the fields it needs from this
 * result; the lists are shared as references, not copied. The IsOpened flags are read when a cell
 * is built, so changing them later does not reach cells already made.
 */
package com.ebay.kr.data.entity.item.itemreturnexchangeinfo;

import item.FilterItem;

import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemReturnExchangeResultM extends FilterItem implements Serializable {
    /**
     * View type ids 0 to 4 equal each cell's position in makeDataList; the getters pass literal
     * numbers, so changing a constant here means changing the matching literal too.
     */
    public static final int FOOTER_CELL = 4;
    public static final int PRECAUTION_INFO_CELL = 3;
    public static final int RETURN_EXCHANGE_INFO_CELL = 1;
    public static final int SELLER_INFO_CELL = 2;
    public static final int SELLER_SHOP_INFO_CELL = 0;
    private static final long serialVersionUID = -3654011674709669093L;
    public boolean IsFavoriteShop;
    public boolean IsHomePlusItem;
    public String ItemNo;
    public float ItemSatisfactionScore;
    public ArrayList<ArrayList<String>> ReturnExchangeAvailableTime;
    public ArrayList<TitleContentsM> ReturnExchangeInfo;
    public ArrayList<String> ReturnExchangePrecautions;
    public ArrayList<ArrayList<String>> ReturnExchangeUnAvailableReason;
    public String SellerId;
    public ArrayList<TitleContentsM> SellerInfo;
    public String SellerInfoNotice;
    public String SellerTelNum;
    public String ShopLogo;
    public String ShopName;
    public String ShopUrl;
    public ArrayList<String> TopSellerInfo;
    /**
     * Initial section state: return/exchange info starts open, seller info and precautions closed.
     */
    public boolean IsOpenedReturnExchangeInfo = true;
    public boolean IsOpenedSelleInfo = false;
    public boolean IsOpenedPrecautionInfo = false;

    /**
     * Carries no data of its own; only its view type tells it apart.
     */
    public class VipItemReExFooterCellM extends FilterItem {
        public VipItemReExFooterCellM() {
        }
    }

    public VipItemReExFooterCellM getVipItemReExFooterCellM() {
        VipItemReExFooterCellM vipItemReExFooterCellM = new VipItemReExFooterCellM();
        // View type 4, FOOTER_CELL.
        vipItemReExFooterCellM.setViewTypeId(4);
        return vipItemReExFooterCellM;
    }

    public VipItemReExPrecautionInfoCellM getVipItemReExPrecautionInfoCellM() {
        VipItemReExPrecautionInfoCellM vipItemReExPrecautionInfoCellM = new VipItemReExPrecautionInfoCellM(this);
        // View type 3, PRECAUTION_INFO_CELL.
        vipItemReExPrecautionInfoCellM.setViewTypeId(3);
        return vipItemReExPrecautionInfoCellM;
    }

    public VipItemReExReturnExchangeInfoCellM getVipItemReExReturnExchangeInfoCellM() {
        VipItemReExReturnExchangeInfoCellM vipItemReExReturnExchangeInfoCellM = new VipItemReExReturnExchangeInfoCellM(this);
        // View type 1, RETURN_EXCHANGE_INFO_CELL.
        vipItemReExReturnExchangeInfoCellM.setViewTypeId(1);
        return vipItemReExReturnExchangeInfoCellM;
    }

    public VipItemReExSellerInfoCellM getVipItemReExSellerInfoCellM() {
        VipItemReExSellerInfoCellM vipItemReExSellerInfoCellM = new VipItemReExSellerInfoCellM(this);
        // View type 2, SELLER_INFO_CELL.
        vipItemReExSellerInfoCellM.setViewTypeId(2);
        return vipItemReExSellerInfoCellM;
    }

    public VipItemReExSellerShopInfoCellM getVipItemReExSellerShopInfoCellM() {
        VipItemReExSellerShopInfoCellM vipItemReExSellerShopInfoCellM = new VipItemReExSellerShopInfoCellM(this);
        // View type 0, SELLER_SHOP_INFO_CELL.
        vipItemReExSellerShopInfoCellM.setViewTypeId(0);
        return vipItemReExSellerShopInfoCellM;
    }

    /**
     * Every call creates new cell objects, so it picks up the current IsOpened flags; in the
     * returned list, index 0 holds view type 0 up to index 4 holding view type 4.
     */
    public ArrayList<FilterItem> makeDataList() {
        ArrayList<FilterItem> arrayList = new ArrayList<>();
        arrayList.add(getVipItemReExSellerShopInfoCellM());
        arrayList.add(getVipItemReExReturnExchangeInfoCellM());
        arrayList.add(getVipItemReExSellerInfoCellM());
        arrayList.add(getVipItemReExPrecautionInfoCellM());
        arrayList.add(getVipItemReExFooterCellM());
        return arrayList;
    }

    /**
     * Shop header cell: seller, shop link, logo, phone, favorite state, satisfaction and top
     * seller lines.
     */
    public class VipItemReExSellerShopInfoCellM extends FilterItem {
        public String ItemNo;
        public float ItemSatisfactionRate;
        public boolean IsFavoriteShop;
        public boolean IsHomePlusItem;
        public String SellerId;
        public String SellerTelNum;
        public String ShopLogo;
        public String ShopName;
        public String ShopUrl;
        public ArrayList<String> TopSellerInfo;

        public VipItemReExSellerShopInfoCellM(ItemReturnExchangeResultM itemReturnExchangeResultM) {
            this.ItemNo = itemReturnExchangeResultM.ItemNo;
            this.SellerId = itemReturnExchangeResultM.SellerId;
            this.IsHomePlusItem = itemReturnExchangeResultM.IsHomePlusItem;
            this.ShopUrl = itemReturnExchangeResultM.ShopUrl;
            this.ShopName = itemReturnExchangeResultM.ShopName;
            this.ShopLogo = itemReturnExchangeResultM.ShopLogo;
            this.SellerTelNum = itemReturnExchangeResultM.SellerTelNum;
            this.IsFavoriteShop = itemReturnExchangeResultM.IsFavoriteShop;
            // The result's ItemSatisfactionScore is stored under the name ItemSatisfactionRate.
            this.ItemSatisfactionRate = itemReturnExchangeResultM.ItemSatisfactionScore;
            this.TopSellerInfo = itemReturnExchangeResultM.TopSellerInfo;
        }
    }

    public class VipItemReExReturnExchangeInfoCellM extends FilterItem {
        public String ItemNo;
        public boolean IsOpenedReturnExchangeInfo;
        public String SellerId;
        /**
         * These null initializers are always overwritten by the constructor.
         */
        public ArrayList<TitleContentsM> ReturnExchangeInfo = null;
        public ArrayList<ArrayList<String>> ReturnExchangeAvailableTime = null;
        public ArrayList<ArrayList<String>> ReturnExchangeUnAvailableReason = null;

        public VipItemReExReturnExchangeInfoCellM(ItemReturnExchangeResultM itemReturnExchangeResultM) {
            this.ItemNo = itemReturnExchangeResultM.ItemNo;
            this.SellerId = itemReturnExchangeResultM.SellerId;
            this.ReturnExchangeInfo = itemReturnExchangeResultM.ReturnExchangeInfo;
            this.ReturnExchangeAvailableTime = itemReturnExchangeResultM.ReturnExchangeAvailableTime;
            this.ReturnExchangeUnAvailableReason = itemReturnExchangeResultM.ReturnExchangeUnAvailableReason;
            // A snapshot of the open state at construction time.
            this.IsOpenedReturnExchangeInfo = itemReturnExchangeResultM.IsOpenedReturnExchangeInfo;
        }
    }

    /**
     * Seller details cell; its open flag is copied under the result's own spelling
     * IsOpenedSelleInfo.
     */
    public class VipItemReExSellerInfoCellM extends FilterItem {
        public boolean IsOpenedSelleInfo;
        public String ItemNo;
        public String SellerId;
        public ArrayList<TitleContentsM> SellerInfo = null;
        public String SellerInfoNotice;

        public VipItemReExSellerInfoCellM(ItemReturnExchangeResultM itemReturnExchangeResultM) {
            this.ItemNo = itemReturnExchangeResultM.ItemNo;
            this.SellerId = itemReturnExchangeResultM.SellerId;
            this.SellerInfo = itemReturnExchangeResultM.SellerInfo;
            this.SellerInfoNotice = itemReturnExchangeResultM.SellerInfoNotice;
            this.IsOpenedSelleInfo = itemReturnExchangeResultM.IsOpenedSelleInfo;
        }
    }

    /**
     * Precautions cell: the shared precaution text list plus its open flag.
     */
    public class VipItemReExPrecautionInfoCellM extends FilterItem {
        public boolean IsOpenedPrecautionInfo;
        public String ItemNo;
        public ArrayList<String> ReturnExchangePrecautions;
        public String SellerId;

        public VipItemReExPrecautionInfoCellM(ItemReturnExchangeResultM itemReturnExchangeResultM) {
            this.ItemNo = itemReturnExchangeResultM.ItemNo;
            this.SellerId = itemReturnExchangeResultM.SellerId;
            this.ReturnExchangePrecautions = itemReturnExchangeResultM.ReturnExchangePrecautions;
            this.IsOpenedPrecautionInfo = itemReturnExchangeResultM.IsOpenedPrecautionInfo;
        }
    }
}
