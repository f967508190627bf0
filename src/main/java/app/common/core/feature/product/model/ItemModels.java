package app.common.core.feature.product.model;

import com.google.gson.annotations.SerializedName;

import app.list.base.ListItem;

/**
 * An item of the recommendation lists, with the tracking codes of its taps.
 */
public class ItemModels {

    /**
     * The tracking codes of one tap; a cart tap carries the price it was made at.
     */
    public static class AreaCode {
        @SerializedName("AreaCode")
        private String mAreaCode;
        @SerializedName("AreaType")
        private String mAreaType;
        @SerializedName("AreaValue")
        private String mAreaValue;
        @SerializedName("Price")
        private long mPrice;

        public String getAreaCode() {
            return mAreaCode;
        }

        public String getAreaType() {
            return mAreaType;
        }

        public String getAreaValue() {
            return mAreaValue;
        }

        public void setPrice(long price) {
            mPrice = price;
        }
    }

    public static class Item extends ListItem {
        @SerializedName("ItemNo")
        private String mItemNo;
        @SerializedName("ItemName")
        private String mItemName;
        @SerializedName("ImageUrl")
        private String mImageUrl;
        @SerializedName("Price")
        private long mPrice;
        @SerializedName("DisplayPrice")
        private String mDisplayPrice;
        @SerializedName("HasOption")
        private boolean mHasOption;
        @SerializedName("IsAdultItem")
        private boolean mIsAdultItem;
        @SerializedName("IsOptionLayerEnabled")
        private boolean mIsOptionLayerEnabled;
        @SerializedName("IsFavorite")
        private boolean mIsFavorite;
        @SerializedName("ClickTracking")
        private AreaCode mClickTracking;
        @SerializedName("CartTracking")
        private AreaCode mCartTracking;
        @SerializedName("OptionTracking")
        private AreaCode mOptionTracking;
        @SerializedName("FavoriteTracking")
        private AreaCode mFavoriteTracking;

        public String getItemNo() {
            return mItemNo;
        }

        public String getItemName() {
            return mItemName;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public long getPrice() {
            return mPrice;
        }

        public String getDisplayPrice() {
            return mDisplayPrice;
        }

        public boolean hasOption() {
            return mHasOption;
        }

        public boolean isAdultItem() {
            return mIsAdultItem;
        }

        public boolean isOptionLayerEnabled() {
            return mIsOptionLayerEnabled;
        }

        public boolean isFavorite() {
            return mIsFavorite;
        }

        public AreaCode getClickTracking() {
            return mClickTracking;
        }

        public AreaCode getCartTracking() {
            return mCartTracking;
        }

        public AreaCode getOptionTracking() {
            return mOptionTracking;
        }

        public AreaCode getFavoriteTracking() {
            return mFavoriteTracking;
        }
    }
}
