/*
 * Turns a recommendation response into one flat list of view rows for ItemRecommendAdapter. Gson
 * fills mItemList from the "ItemList" array, one ItemListModel per section. makeList then walks
 * the sections in order. For each section it adds a header row styled by the TitleType index, then
 * either a single horizontal-list row or a run of grid rows, and it ends the whole list with a
 * single Footer row. Each row's view type is set to an ItemRecommendAdapter.ViewType ordinal,
 * which is how the adapter tells the rows apart.
 */
package com.ebay.kr.data.entity.item.itemrecommend;

import com.google.gson.annotations.SerializedName;

import app.list.base.ListItem;
import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter;
import app.common.core.feature.product.model.ItemModels;

import java.util.ArrayList;
import java.util.List;

public class ItemRecommendResult extends ListItem {

    //  region model
    public class ItemListModel extends ListItem {
        /**
         * One recommendation section from the "ItemList" array. Gson fills these fields by their
         * serialized names, and the nested classes below copy from it to build rows.
         */
        @SerializedName("ID")
        public int mID;

        @SerializedName("Title")
        public String mTitle;

        @SerializedName("HighlightTitle")
        public String mHighlightTitle;

        @SerializedName("SubTitle")
        public String mSubTitle;

        @SerializedName("ItemCount")
        public int mItemCount;

        @SerializedName("LandingUrl")
        public String mLandingUrl;

        /**
         * Used as an index into ItemType.values(), so 0 means HorizontalList and 1 means Grid.
         */
        @SerializedName("ItemType")
        public int mItemType;

        @SerializedName("Items")
        private List<ItemModels.Item> mItems;

        @SerializedName("AreaCodeLanding")
        private ItemModels.AreaCode AreaCodeLanding;

        @SerializedName("AreaCodeMore")
        private ItemModels.AreaCode AreaCodeMore;

        /**
         * Used as an index into TitleType.values(), so 0 is Normal, 1 is Underline and 2 is Link.
         */
        @SerializedName("TitleType")
        public int mTitleType;

        public int getID() {
            return mID;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getHighlightTitle() {
            return mHighlightTitle;
        }

        public String getSubTitle() {
            return mSubTitle;
        }

        public int getItemCount() {
            return mItemCount;
        }

        public String getLandingUrl() {
            return mLandingUrl;
        }

        public ItemModels.AreaCode getAreaCodeLanding() {
            return AreaCodeLanding;
        }

        public ItemModels.AreaCode getAreaCodeMore() {
            return AreaCodeMore;
        }

        public int getItemType() {
            return mItemType;
        }

        public int getTitleType() {
            return mTitleType;
        }

        public List<ItemModels.Item> getItems() {
            return mItems;
        }
    }
    //  endregion

    public class HeaderModel extends ListItem {

        private String mTitle;
        private String mHighlightTitle;
        private String mSubTitle;
        private String mLandingUrl;
        private int mID;
        private int mItemCount;
        private ItemModels.AreaCode AreaCodeLanding;

        /**
         * Copies only the header fields, so the header row carries no item list. The view type is
         * set afterwards by makeList.
         */
        public HeaderModel(ItemListModel itemListModel) {

            mID = itemListModel.getID();
            mTitle = itemListModel.getTitle();
            mHighlightTitle = itemListModel.getHighlightTitle();
            mSubTitle = itemListModel.getSubTitle();
            mLandingUrl = itemListModel.getLandingUrl();
            mItemCount = itemListModel.getItemCount();
            AreaCodeLanding = itemListModel.getAreaCodeLanding();
        }
        public ItemModels.AreaCode getAreaCodeLanding() {
            return AreaCodeLanding;
        }


        public String getHighlightTitle() {
            return mHighlightTitle;
        }

        public int getId() {
            return mID;
        }

        public String getLandingUrl() {
            return mLandingUrl;
        }

        public String getSubTitle() {
            return mSubTitle;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    public class HorizontalListModel extends ListItem {

        @SerializedName("Items")
        private List<ItemModels.Item> mItems;

        public HorizontalListModel(ItemListModel itemListModel) {

            // Keeps the section's own list reference rather than a copy, so the whole item list
            // becomes a single adapter row.
            mItems = itemListModel.getItems();
        }

        public List<ItemModels.Item> getItemList() {
            return mItems;
        }
    }

    public class GridMoreModel extends ListItem {
        public List<ListItem> mMoreItems;

        @SerializedName("AreaCodeMore")
        private ItemModels.AreaCode mAreaCodeMore;

        /**
         * Holds the grid rows that are moved behind a "more" row: every item from the fifth on,
         * any padding cell, and the closing header/footer row.
         */
        public GridMoreModel(List<ListItem> items, ItemModels.AreaCode areaCodeMore) {

            mMoreItems = items;
            mAreaCodeMore = areaCodeMore;
        }
        public ItemModels.AreaCode getAreaCodeMore() {
            return mAreaCodeMore;
        }

        public List<ListItem> getList() {
            return mMoreItems;
        }
    }

    /**
     * The declaration order must match the integers sent as TitleType and ItemType, because
     * makeList indexes values() with them.
     */
    public enum TitleType {
        Normal,
        Underline,
        Link
    }

    public enum ItemType {
        HorizontalList,
        Grid
    }

    @SerializedName("ItemList")
    private List<ItemListModel> mItemList;

    /**
     * Appends one grid section to list. It adds an opening header/footer row, then the item cells,
     * then padding up to an even count, then a closing row. When there are more than six items,
     * only the first four stay visible and the rest are wrapped in a GridMoreModel.
     */
    private void addGridItem(ArrayList<ListItem> list, ItemListModel itemListModel) {

        // Each item and padding cell gets a running tag from 0, so the cells in the section are
        // numbered in order.
        int tag = 0;
        ArrayList<ListItem> moreList = new ArrayList<>();

        ListItem model = new ListItem();
        model.setViewTypeId(ItemRecommendAdapter.ViewType.Item_Grid_Header_Footer.ordinal());
        list.add(model);

        // The cast needs Gson to have produced an ArrayList for "Items".
        ArrayList<ItemModels.Item> itemList = (ArrayList<ItemModels.Item>) itemListModel.getItems();
        boolean isMore = false;
        if( itemList.size() > 6 ) isMore = true;

        for(int i = 0; i < itemList.size() ; i++){
            ListItem item = itemList.get(i);
            item.setTag(tag);
            tag++;

            item.setViewTypeId(ItemRecommendAdapter.ViewType.Item_Grid.ordinal());
            // For example, with 7 items, indices 0–3 go into list and 4–6 go into moreList. With
            // exactly 6 items, isMore is false and all six stay visible.
            if(isMore && i >= 4) {
                moreList.add(item);
            }
            else {
                list.add(item);
            }
        }

        // Pads the grid to an even cell count, which fits two cells per row. With 5 or 7 items the
        // remainder is 1, so one Item_Grid_Empty cell is added. With 6 items nothing is added.
        int reminder = itemList.size() % 2;
        if(reminder != 0){
            for (int j = 0 ; j < 2-reminder ; j++) {
                ListItem emptyItemModel = ListItem.wrap(ItemRecommendAdapter.ViewType.Item_Grid_Empty.ordinal(), null);
                emptyItemModel.setTag(tag);
                // When the section is collapsed, the padding goes with the hidden items because
                // the last item is among them.
                if(isMore) {
                    moreList.add(emptyItemModel);
                }
                else {
                    list.add(emptyItemModel);
                }
                tag++;
            }
        }

        ListItem model2 = new ListItem();
        model2.setViewTypeId(ItemRecommendAdapter.ViewType.Item_Grid_Header_Footer.ordinal());
        // In the collapsed case, the closing row lives inside the more-model and the more-model
        // itself becomes the visible last row of the section.
        if(isMore) {
            moreList.add(model2);
            GridMoreModel moreModel = new GridMoreModel(moreList, itemListModel.getAreaCodeMore());
            moreModel.setViewTypeId(ItemRecommendAdapter.ViewType.Item_Grid_More.ordinal());
            list.add(moreModel);
        } else {
            list.add(model2);
        }
    }

    /**
     * Adds the body rows of one section to the same list it is given and returns it. Only the item
     * type chooses between the single horizontal row and the grid rows.
     */
    private ArrayList<ListItem> makeChildItemList(ItemType[] itemTypes, ArrayList<ListItem> list, ItemListModel itemListModel)
    {
        ItemType type = itemTypes[itemListModel.getItemType()];
        // Sections with an item count of zero or no items add no body rows, but makeList has
        // already added their header.
        if(itemListModel.getItemCount() > 0 && itemListModel.getItems() != null ) {
            switch (type){
                case HorizontalList: {
                    HorizontalListModel horizontalListModel = new HorizontalListModel(itemListModel);
                    horizontalListModel.setViewTypeId(ItemRecommendAdapter.ViewType.Item_Horizontal_List.ordinal());
                    list.add(horizontalListModel);
                } break;
                case Grid: {
                    addGridItem(list , itemListModel);
                } break;
            }
        }

        return list;
    }

    /**
     * Builds the full row list in response order. Each section yields a header and its body, and
     * one Footer row closes the list. mItemList must be set, since it is iterated directly.
     */
    public List<ListItem> makeList() {
        TitleType[] titleTypes = TitleType.values();
        ItemType[] itemTypes = ItemType.values();
        ArrayList<ListItem> list = new ArrayList<>();
        for( ItemListModel itemListModel : mItemList ) {

            TitleType type = titleTypes[itemListModel.getTitleType()];
            HeaderModel header = null;
            header = new HeaderModel(itemListModel);
            // Maps the server title style to the matching header view type. The header fields are
            // the same for all three styles.
            switch (type) {
                case Normal: {
                    header.setViewTypeId(ItemRecommendAdapter.ViewType.Header_Normal.ordinal());
                } break;
                case Underline: {
                    header.setViewTypeId(ItemRecommendAdapter.ViewType.Header_Underline.ordinal());
                } break;
                case Link: {
                    header.setViewTypeId(ItemRecommendAdapter.ViewType.Header_Link.ordinal());
                } break;
            }

            if(header != null) {
                list.add(header);
            }

            // The body rows go right after this section's header, before the next section starts.
            list = makeChildItemList(itemTypes, list, itemListModel);
        }

        // The single closing row is added once, after all sections, even when there are no
        // sections.
        ListItem footerModel = new ListItem();
        footerModel.setViewTypeId(ItemRecommendAdapter.ViewType.Footer.ordinal());
        list.add(footerModel);

        return list;
    }
}
