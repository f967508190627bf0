/*
 * A LinearLayout that shows filter cells in a RecyclerView and turns their events into
 * SmileDeliveryFilterListener callbacks. initViews must run first, because it wires the cancel and
 * apply controls and creates the adapter that setData fills and attaches the cell handlers to.
 * setOnFilterListener must be called before any event, since every handler calls the listener
 * without a null check. Cell messages are routed by the TYPE_ constants: category, brand and
 * price-range messages update state held here (category selection flags, a local selected-brand
 * list) and then rewrite the matching section header's summary text and on-flag. The view keeps
 * the list it passes to the adapter, so setShipCellsSelected edits those items in place and
 * notifies their positions.
 */
package com.ebay.kr.auction.smiledelivery.widget;

import app.tracking2.UTSTrackingDataV2;
import app.list.base.ListItem;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryFilterCategoryM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM;
import com.ebay.kr.auction.smiledelivery.adapter.SmileDeliveryFilterAdapter;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmileDeliveryFilterView extends LinearLayout {
    /**
     * The three section titles are read from string resources in the constructor and are used to
     * find section headers by title through findHeaderIndex and updateFilterSection.
     */
    private final String CATEGORY_TITLE;
    private final String BRAND_TITLE;
    private final String PRICE_RANGE_TITLE;
    /**
     * Callbacks for the host; onReset is fired by the cancel control and onCancel by the apply
     * button, as wired in initViews.
     */
    public interface SmileDeliveryFilterListener {
        void onReset();
        void onCancel();
        void onCategorySelected(SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM smileDeliveryFilterCategoryCellM);
        void onPriceRangeChanged(SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM smileDeliveryFilterPriceRangeCellM);
        void onBrandCodesChanged(ArrayList<String> brandIds);
        void onTrackingClicked(View view, UTSTrackingDataV2 tracking);
        void onSubKeywordChanged(View view, SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM subKeywordCellM, boolean isAdd);
        void onPriceRangeTracked(View view, HashMap<String, Object> trackMap);
        void onShipSelectionChanged(boolean isSelected);
    }
    /**
     * Message codes that cells send through onCellMessage; each one selects a branch in
     * mOnListCellMessageListener, and check and uncheck free-ship share one branch.
     */
    public static final int TYPE_CATEGORY = 0, TYPE_ADD_BRAND = 1, TYPE_REMOVE_BRAND = 2, TYPE_PRICE_RANGE = 3, TYPE_SUB_KEYWORD = 4, TYPE_REMOVE_SUB_KEYWORD = 5, TYPE_DISMISS_SOFT_KEYBOARD = 6, TYPE_TRACKING_PRICE_RANGE = 7, TYPE_CHECK_FREE_SHIP = 8, TYPE_UNCHECK_FREE_SHIP = 9;

    private SmileDeliveryFilterAdapter mSmileDeliveryFilterAdapter;

    private RecyclerViewCompat rvFilterList;
    private ArrayList<ListItem> mFilterListViewData;
    private Activity mActivity;
    /**
     * Brands the user has selected, newest first; it is null until the first add, and both setData
     * and the cancel control set it back to null.
     */
    private ArrayList<SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM> mSelectedBrandList = null;
    private SmileDeliveryFilterListener mOnFilterListener;

    /**
     * Branches that set findIndex (category, brand, price range) finish by updating that section's
     * header: selectedText becomes its summary, and IsFilterOn is true only when that text is
     * non-empty. The other types only forward to the listener or hide the keyboard, leaving
     * findIndex at -1 so no header is touched.
     */
    private BaseRecyclerViewAdapter.OnCellMessageListener mOnListCellMessageListener = new BaseRecyclerViewAdapter.OnCellMessageListener() {
        @Override
        public void onCellMessage(int type, Object data, BaseRecyclerViewCell cell) {
            ArrayList<ListItem> itemList = mSmileDeliveryFilterAdapter.getItems();
            int findIndex = -1;
            String selectedText = "";
            if(type == TYPE_CATEGORY){
                final SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM smileDeliveryFilterCategoryCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM)data;
                findIndex = mSmileDeliveryFilterAdapter.findHeaderIndex(CATEGORY_TITLE, itemList);
                // A Parent-type category with an empty Code counts as no selection, so the header
                // gets empty text and turns off; any other category shows its Name.
                selectedText = !(smileDeliveryFilterCategoryCellM.DisplayType == SmileDeliveryFilterCategoryM.FilterSetCategoryType.Parent && TextUtils.isEmpty(smileDeliveryFilterCategoryCellM.Code)) ? smileDeliveryFilterCategoryCellM.Name : "";
                // Selection flags are set before the section is rebuilt, so the refreshed cells
                // show the new choice.
                setCategorySelected(itemList, smileDeliveryFilterCategoryCellM.Code);
                SmileDeliveryFilterAdapter.UpdateRange updateRange = mSmileDeliveryFilterAdapter.updateFilterSection(CATEGORY_TITLE, itemList);
                mSmileDeliveryFilterAdapter.notifyItemRangeChanged(updateRange.StartIndex, updateRange.EndIndex);
                // The listener is told only after the list is refreshed, and the category's
                // tracking is sent after the selection callback.
                mOnFilterListener.onCategorySelected(smileDeliveryFilterCategoryCellM);
                mOnFilterListener.onTrackingClicked(SmileDeliveryFilterView.this, smileDeliveryFilterCategoryCellM.Tracking);
            }else if(type == TYPE_ADD_BRAND || type == TYPE_REMOVE_BRAND){
                SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM brandCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM)data;
                // Tracking is sent before the selection changes, and only when both the cell and
                // its Tracking are non-null.
                if(brandCellM != null && brandCellM.Tracking != null){
                    mOnFilterListener.onTrackingClicked(SmileDeliveryFilterView.this, brandCellM.Tracking);
                }

                if(type == TYPE_ADD_BRAND){
                    addSelectedBrand(brandCellM);
                }else if(type == TYPE_REMOVE_BRAND){
                    removeSelectedBrand(brandCellM);
                }
                findIndex = mSmileDeliveryFilterAdapter.findHeaderIndex(BRAND_TITLE, itemList);
                // Header text and brand codes are built from the whole selected list after the add
                // or remove, not from the clicked brand alone.
                selectedText = SmileDeliverySearchResultM.getSmileDeliverySelectedBrandName(mSelectedBrandList);
                mOnFilterListener.onBrandCodesChanged(SmileDeliverySearchResultM.getSmileDeliverySelectedBrandCodeList(mSelectedBrandList));
            } else if (type == TYPE_PRICE_RANGE) {
                DensityUtils.setSoftKeyboardVisible(rvFilterList, false);
                final SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM smileDeliveryFilterPriceRangeCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM) data;
                findIndex = mSmileDeliveryFilterAdapter.findHeaderIndex(PRICE_RANGE_TITLE, itemList);
                // A range cleared to 0,0 by the delete control also arrives here, so the header
                // text always comes from the cell's current getPriceRange.
                selectedText = smileDeliveryFilterPriceRangeCellM.getPriceRange(getContext());
                mOnFilterListener.onPriceRangeChanged(smileDeliveryFilterPriceRangeCellM);
            } else if (type == TYPE_SUB_KEYWORD) {
                mOnFilterListener.onSubKeywordChanged(SmileDeliveryFilterView.this, (SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM) data, true);
            } else if (type == TYPE_REMOVE_SUB_KEYWORD) {
                mOnFilterListener.onSubKeywordChanged(SmileDeliveryFilterView.this, (SmileDeliverySearchResultM.SmileDeliveryFilterSubKeywordCellM) data, false);
            } else if( type == TYPE_DISMISS_SOFT_KEYBOARD){
                DensityUtils.setSoftKeyboardVisible(rvFilterList, false);
            } else if (type == TYPE_TRACKING_PRICE_RANGE) {
                mOnFilterListener.onPriceRangeTracked(SmileDeliveryFilterView.this, (HashMap<String, Object>)data);
            } else if (type == TYPE_CHECK_FREE_SHIP || type == TYPE_UNCHECK_FREE_SHIP) {
                // The ship cell already holds its new state, so both check and uncheck just
                // forward getIsSelected.
                mOnFilterListener.onShipSelectionChanged(((NewSmileDeliverySearchResultM.SmileDeliveryFilterShipCellM)data).getIsSelected());
            }
            // findIndex stays -1 when no header was found or when the message type does not change
            // a header.
            if(findIndex > -1){
                SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM headerCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM) itemList.get(findIndex);
                headerCellM.SelectedValueText = selectedText;
                headerCellM.IsFilterOn = !TextUtils.isEmpty(selectedText);
                mSmileDeliveryFilterAdapter.notifyItemChanged(findIndex);
            }
        }
    };

    /**
     * Only the two price-range delete controls are handled; any other click does nothing.
     */
    private BaseRecyclerViewAdapter.OnCellClickDelegate mOnListCellClickDelegate = new BaseRecyclerViewAdapter.OnCellClickDelegate() {
        @Override
        public void onCellClick(View view, BaseRecyclerViewCell cell) {
            int id = view.getId();
            if(id == R.id.btnDeletePriceRange || id == R.id.ivDeletePriceRange){
                SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM headerCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM)cell.getData();
                // The delete is ignored unless the header currently shows its delete button.
                if(!headerCellM.ShowDeleteDetailFilterBtn) return;
                ArrayList<ListItem> itemList = mSmileDeliveryFilterAdapter.getItems();
                int targetIndex = -1;
                // The list is scanned from the end, so the last price-range cell is the one
                // cleared.
                for (int i = itemList.size()-1;i>=0;i--){
                    ListItem item = itemList.get(i);
                    if(item instanceof SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM){
                        targetIndex = i;
                        break;
                    }
                }
                SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM smileDeliveryFilterPriceRangeCellM = (SmileDeliverySearchResultM.SmileDeliveryFilterPriceRangeCellM) itemList.get(targetIndex);
                // Zeroing both bounds clears the range; replaying TYPE_PRICE_RANGE through the
                // message listener then reuses the typed-range path: the keyboard is hidden, the
                // header text is recomputed and the listener is told. The null cell argument is
                // fine because that branch never reads it.
                smileDeliveryFilterPriceRangeCellM.setPriceRange(0,0);
                mSmileDeliveryFilterAdapter.notifyItemChanged(targetIndex);
                mSmileDeliveryFilterAdapter.getCellMessageListener().onCellMessage(TYPE_PRICE_RANGE, smileDeliveryFilterPriceRangeCellM, null);
            }
        }
    };

    /**
     * getString resolves through the context's resources, so the titles follow the current locale.
     */
    public SmileDeliveryFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        CATEGORY_TITLE = context.getString(R.string.filter_category_title);
        BRAND_TITLE = context.getString(R.string.filter_brand_title);
        PRICE_RANGE_TITLE = context.getString(R.string.filter_price_title);
    }

    /**
     * Sets IsSelected to whether each category cell's Code equals code; cells with an empty Code
     * keep their flag. Example: code "A" with cells A, B and "" gives A true, B false and ""
     * unchanged. A null code deselects every cell that has a code.
     */
    private void setCategorySelected(ArrayList<ListItem> list, String code) {
        if (list.size() > 0) {
            for (ListItem item : list) {
                if (item instanceof SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM) {
                    SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM categoryCell = (SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM) item;
                    if (!TextUtils.isEmpty(categoryCell.Code)) {
                        categoryCell.IsSelected = categoryCell.Code.equals(code);
                    }
                }
            }
        }
    }

    /**
     * Sets every ship cell (view type 12 and of the ship cell class) in the kept list to
     * isSelected. It collects the indices first and notifies them after the loop. It does nothing
     * until setData has given a list.
     */
    public void setShipCellsSelected(final boolean isSelected) {

        if (mFilterListViewData == null) return;

        final List<Integer> shipOptionIndexList = new ArrayList<>();

        for (int i = 0; i < mFilterListViewData.size(); i++) {

            final ListItem item = mFilterListViewData.get(i);
            if (item.getViewTypeId() != 12 /*TODO; move this id into Enum class*/ ) continue;
            if (!(item instanceof NewSmileDeliverySearchResultM.SmileDeliveryFilterShipCellM)) continue;

            ( (NewSmileDeliverySearchResultM.SmileDeliveryFilterShipCellM) item ).setIsSelected(isSelected);
            shipOptionIndexList.add(i);

        }

        for (int index : shipOptionIndexList) {

            mSmileDeliveryFilterAdapter.notifyItemChanged(index);

        }

    }

    /**
     * Adds the brand at the front unless it is null, has an empty ID, or has an ID already in the
     * list ignoring case. The list is created even when the brand is rejected. Example: with [B],
     * adding "b" leaves [B], while adding "C" gives [C, B].
     */
    private void addSelectedBrand(final SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM smileDeliveryFilterBrandCellM){
        if(mSelectedBrandList == null){
            mSelectedBrandList = new ArrayList<>();
        }
        if(smileDeliveryFilterBrandCellM == null || TextUtils.isEmpty(smileDeliveryFilterBrandCellM.ID)) return;
        for(SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM cellM : mSelectedBrandList){
            if(cellM.ID.equalsIgnoreCase(smileDeliveryFilterBrandCellM.ID)){
                return;
            }
        }
        mSelectedBrandList.add(0, smileDeliveryFilterBrandCellM);
    }

    /**
     * Removes only the first brand whose ID matches ignoring case; null input, an empty ID, or a
     * null or empty list leaves everything unchanged.
     */
    private void removeSelectedBrand(SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM smileDeliveryFilterBrandCellM){
        if(smileDeliveryFilterBrandCellM == null || TextUtils.isEmpty(smileDeliveryFilterBrandCellM.ID)) return;
        if(mSelectedBrandList == null || mSelectedBrandList.size() <= 0) return;
        int targetIndex = -1;
        for(int i=0;i<mSelectedBrandList.size();i++){
            SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM cellM = mSelectedBrandList.get(i);
            if(cellM.ID.equalsIgnoreCase(smileDeliveryFilterBrandCellM.ID)){
                targetIndex = i;
                break;
            }
        }
        if(targetIndex > -1){
            mSelectedBrandList.remove(targetIndex);
        }
    }

    /**
     * Call once after the layout is inflated and before setData, which uses the adapter created
     * here.
     */
    public void initViews(final Activity activity){
        this.mActivity = activity;
        findViewById(R.id.rl_filter_view_cancel).setOnClickListener(v -> {
            DensityUtils.setSoftKeyboardVisible(v, false);
            // Dropping the kept list makes setShipCellsSelected do nothing until setData runs
            // again.
            mFilterListViewData = null;
            mSelectedBrandList = null;
            mOnFilterListener.onReset();
        });
        findViewById(R.id.btnApplyFilter).setOnClickListener(v -> mOnFilterListener.onCancel());
        rvFilterList = (RecyclerViewCompat)findViewById(R.id.rvFilterList);
        rvFilterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mSmileDeliveryFilterAdapter = new SmileDeliveryFilterAdapter(mActivity);
        rvFilterList.setAdapter(mSmileDeliveryFilterAdapter);
    }

    /**
     * Replaces the shown items and clears the brand selection; the cell message and click handlers
     * are attached to the adapter again on every call.
     */
    public void setData(final ArrayList<ListItem> smileDeliveryFilterCellMs){
        mSelectedBrandList = null;
        if(mFilterListViewData == null){
            mFilterListViewData = new ArrayList<>();
        }
        mFilterListViewData = smileDeliveryFilterCellMs;
        mSmileDeliveryFilterAdapter.setItems(smileDeliveryFilterCellMs);
        mSmileDeliveryFilterAdapter.notifyDataSetChanged();
        // The handlers are attached after notifyDataSetChanged, so on the first call they are in
        // place only once this method returns, not while the new items are being bound.
        mSmileDeliveryFilterAdapter.setOnListCellMessageListener(mOnListCellMessageListener);
        mSmileDeliveryFilterAdapter.setOnListCellClickDelegate(mOnListCellClickDelegate);
    }

    public void setOnFilterListener(final SmileDeliveryFilterListener smileDeliveryFilterListener){
        this.mOnFilterListener = smileDeliveryFilterListener;
    }
}
