package app.common.core.feature.delivery.data;

import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.list.base.ListItem;

/**
 * The older smile-delivery home's answer: an urgent notice and the home's sections, each a title
 * and its items. As a list: each section's title row and item rows, then the footer row
 * (view type 11).
 */
public class HomeResult {
    /**
     * The list's rows by view type (the ordinal); the footer is view type 11.
     */
    public enum HomeItemState { Title, Item, NoItem, ErrorNetwork, ErrorUnknown }

    @SerializedName("urgentNotice")
    private SmileDeliveryNotice urgentNotice;

    @SerializedName("homeData")
    private ArrayList<HomeSection> homeData;

    public SmileDeliveryNotice getUrgentNotice() {
        return urgentNotice;
    }

    public ArrayList<HomeSection> getHomeData() {
        return homeData;
    }

    public List<ListItem> makeList() {
        List<ListItem> list = new ArrayList<>();
        for (HomeSection section : homeData) {
            if (section.items == null || section.items.isEmpty()) {
                continue;
            }
            section.setViewTypeId(HomeItemState.Title.ordinal());
            list.add(section);
            for (HomeItem item : section.items) {
                item.setViewTypeId(HomeItemState.Item.ordinal());
                list.add(item);
            }
        }
        ListItem footer = new ListItem();
        footer.setViewTypeId(11);
        list.add(footer);
        return list;
    }

    public static class HomeSection extends ListItem {
        @SerializedName("title")
        public String title;

        @SerializedName("items")
        public ArrayList<HomeItem> items;
    }

    public static class HomeItem extends ListItem {
        @SerializedName("itemNo")
        private String itemNo;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("price")
        private String price;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("sellerId")
        private String sellerId;
        @SerializedName("isAdult")
        private boolean isAdult;
        @SerializedName("isSmileDelivery")
        private boolean isSmileDelivery;
        @SerializedName("hasOption")
        private boolean hasOption;

        public String getItemNo() {
            return itemNo;
        }

        public String getItemName() {
            return itemName;
        }

        public String getPrice() {
            return price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSellerId() {
            return sellerId;
        }

        /** An adult item: the member must be signed in and adult-certified. */
        public boolean requiresLogin() {
            return isAdult;
        }

        /** A smile-delivery item, whose item page opens in the smile-delivery form. */
        public boolean isVipItem() {
            return isSmileDelivery;
        }

        /** An item with options, which are chosen on its item detail rather than at once. */
        public boolean isHidden() {
            return hasOption;
        }
    }
}
