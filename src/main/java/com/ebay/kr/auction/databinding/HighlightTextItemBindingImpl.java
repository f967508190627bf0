/*
 * Applies a trade-rule notice and a highlight text color to the row's views through binding
 * adapters. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock,
 * announces the change and requests a rebind. executeBindings takes and clears the bits in one
 * locked step and runs only the adapters those bits cover. setVariable routes ids 38 and 24 to the
 * same two setters.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.TradeRuleNotice;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.mage.common.binding.BindingAdapters;

import java.util.List;

public class HighlightTextItemBindingImpl extends HighlightTextItemBinding {

    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * Bit 1 marks the highlight color, bit 2 the notice data and bit 4 a full refresh set by
     * invalidateAll.
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_divider_bg, 4);
    }

    public HighlightTextItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up by mapBindings before the base constructor runs.
    private HighlightTextItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts rely on slot order in the bindings array, so these indices, sViewsWithIds and
        // the count of 5 passed to mapBindings must stay in step.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.clLayout.setTag(null);
        this.ivIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.boundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvContents.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 4, which falls under both masks in executeBindings,
        // so the first pass applies every adapter.
        invalidateAll();
    }

    @Override // com.ebay.kr.auction.databinding.HighlightTextItemBinding
    public final void setData(@Nullable TradeRuleNotice data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // com.ebay.kr.auction.databinding.HighlightTextItemBinding
    public final void setHighlightTextColor(@Nullable Integer highlightTextColor) {
        this.mHighlightTextColor = highlightTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int color;
        List<String> list;
        String contentTextColor;
        String borderColor;
        String iconImageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String spanText = null;
        Integer highlightTextColor = this.mHighlightTextColor;
        TradeRuleNotice tradeRuleNotice = this.mData;
        String underLineText = null;
        // The span depends on both the color and the notice, so mask 7 recomputes it when either
        // bit, or the refresh bit, is set.
        long colorOrDataDirty = dirtyFlags & 7;
        if (colorOrDataDirty != 0) {
            color = ViewDataBinding.safeUnbox(highlightTextColor);
            if (tradeRuleNotice != null) {
                underLineText = tradeRuleNotice.getUnderLineText();
                list = tradeRuleNotice.getHighlightTexts();
            } else {
                list = null;
            }
            // Styling fields are read only when the notice changed or a full refresh is pending
            // and the notice is non-null; for a color-only change (flags 1) this branch leaves
            // them null and only the span call below runs.
            if ((dirtyFlags & 6) == 0 || tradeRuleNotice == null) {
                borderColor = null;
                iconImageUrl = null;
                spanText = underLineText;
                contentTextColor = null;
            } else {
                String iconUrl = tradeRuleNotice.getIconUrl();
                String textColor = tradeRuleNotice.getTextColor();
                borderColor = tradeRuleNotice.getBorderColor();
                iconImageUrl = iconUrl;
                spanText = underLineText;
                contentTextColor = textColor;
                // underLineText is reused here: from this point it holds the background color
                // passed to setViewLayerValueFromString, while its earlier value has moved to
                // spanText.
                underLineText = tradeRuleNotice.getBgColor();
            }
        } else {
            color = 0;
            list = null;
            contentTextColor = null;
            borderColor = null;
            iconImageUrl = null;
        }
        // Mask 6 means the notice changed or invalidateAll ran; with a null notice, null colors
        // and a null icon URL are passed.
        if ((dirtyFlags & 6) != 0) {
            AuctionBindingAdapters.setViewLayerValueFromString(this.clLayout, underLineText, borderColor);
            BindingAdapters.setSrcImage(this.ivIcon, iconImageUrl, false, 0, null, false, false, null, false, false, 0, null);
            BindingAdapters.setTextColorString(this.tvContents, contentTextColor, ViewDataBinding.getColorFromResource(this.tvContents, 2131099690));
        }
        if (colorOrDataDirty != 0) {
            // After setHighlightTextColor alone, flags are 1, so only this call runs, using the
            // new color together with the notice's underline text and highlight list.
            BindingAdapters.setTextSpan(this.tvContents, null, null, spanText, null, null, list, color);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids other than 38 and 24 return false to signal that the variable is not handled here; a
        // value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setHighlightTextColor((Integer) value);
            return true;
        }
        if (24 != variableId) {
            return false;
        }
        setData((TradeRuleNotice) value);
        return true;
    }
}
