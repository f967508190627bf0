package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM;

import searchresult.SearchResultListener;

/**
 * The sticky filter tool of the smile-delivery search results (head_filter_tool): the result
 * count, the free-delivery check and the filter button with the count of filters on; both
 * buttons call the page back through its listener.
 */
public class FilterToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFilterToolCount;
    @NonNull
    public final TextView tvFilterToolFreeDelivery;
    @NonNull
    public final TextView tvFilterToolFilter;

    @Nullable
    private SearchResultListener mListener;
    @Nullable
    private SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM mFilterBarCell;
    @Nullable
    private Integer mFilterCounts;
    @Nullable
    private NewSmileDeliverySearchResultM.SmileDeliveryNudge mSmileDeliveryNudge;

    public FilterToolBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.tvFilterToolCount = root.findViewById(R.id.tv_filter_tool_count);
        this.tvFilterToolFreeDelivery = root.findViewById(R.id.tv_filter_tool_free_delivery);
        this.tvFilterToolFilter = root.findViewById(R.id.tv_filter_tool_filter);
        root.setTag(null);
        setRootTag(root);
        tvFilterToolFreeDelivery.setOnClickListener(v -> {
            if (mListener != null) mListener.getCheckFreeDeliveryCallback().invoke(v);
        });
        tvFilterToolFilter.setOnClickListener(v -> {
            if (mListener != null) mListener.getShowFilterViewCallback().invoke(v);
        });
        invalidateAll();
    }

    public void setListener(@Nullable SearchResultListener listener) {
        mListener = listener;
    }

    public void setFilterBarCell(@Nullable SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM filterBarCell) {
        mFilterBarCell = filterBarCell;
        requestRebind();
    }

    public void setFilterCounts(@Nullable Integer filterCounts) {
        mFilterCounts = filterCounts;
        requestRebind();
    }

    public void setSmileDeliveryNudge(@Nullable NewSmileDeliverySearchResultM.SmileDeliveryNudge smileDeliveryNudge) {
        mSmileDeliveryNudge = smileDeliveryNudge;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM cell = mFilterBarCell;
        tvFilterToolCount.setText(cell != null ? cell.totalCounts : null);
        tvFilterToolFreeDelivery.setSelected(cell != null && cell.IsFreeDelivery);
        String filter = getRoot().getContext().getString(R.string.smile_delivery_filter);
        tvFilterToolFilter.setText(mFilterCounts != null && mFilterCounts > 0 ? filter + " " + mFilterCounts : filter);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
