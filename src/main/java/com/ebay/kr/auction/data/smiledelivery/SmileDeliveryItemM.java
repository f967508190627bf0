/*
 * An item row model for the smile delivery lists: price, names, images, flags, shipping policy,
 * and tracking area codes for the item, option, cart and favorite actions. The shipping policy
 * list is mapped from the JSON key SmileShippingTransPolicy into a private field and read through
 * a getter. The constructor sets the order quantity to 1 and clears the big-item flag.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.list.base.ListItem;

import com.ebay.kr.auction.data.TrackingAreaCodeM;
import com.google.gson.annotations.SerializedName;

import item.ShippingTransPolicy;

import java.util.List;

public class SmileDeliveryItemM extends ListItem{
    public TrackingAreaCodeM AreaCodeCart;
    public TrackingAreaCodeM AreaCodeFavorite;
    public TrackingAreaCodeM AreaCodeItem;
    public TrackingAreaCodeM AreaCodeOption;
    public String BigSmileImageUrl;
    public SmileDeliveryItemM.BrandModel Brand;
    public String DisplayBrandName;
    public String FreeDeliveryTagUrl;
    public String FreeDeliveryTagWidth;
    public boolean HasOption;
    public String ImageUrl;
    public boolean IsAdult;
    public boolean IsFavoriteItem;
    public boolean IsFreeForSmileDelivery;
    public boolean IsNewItem;
    public String ItemNo;
    public short ItemSatisfactionRateStarGrade;
    public String Name;
    public int PayCount;
    public String PayCountFormatted;
    public long Price;
    public String PriceFormatted;
    public int SeqNo;
    public long SmileCashMaximumPercent;
    public String Unit;
    public long UnitPrice;

    public int SmileDeliveryOrderQty;

    public boolean IsBigSmileItem;

    public SmileDeliveryItemM() {
        // Order quantity starts at 1, not 0, so a freshly built item already stands for one unit.
        SmileDeliveryOrderQty = 1;
        IsBigSmileItem = false;
    }

    public List<ShippingTransPolicy> getShippingTransPolicy() {
        return mShippingTransPolicy;
    }
    
    @SerializedName("SmileShippingTransPolicy")
    private List<ShippingTransPolicy> mShippingTransPolicy;

    /**
     * A non-static inner class, so each brand object holds a reference to an enclosing item.
     */
    public class BrandModel {
        public long ID;
        public String Name;

        public BrandModel() {
        }
    }
}
