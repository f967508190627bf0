/*
 * Binds an expandable discount-info row whose module, discount data and expanded flag are set
 * through setters. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings applies only the groups whose bits are set. The module becomes the click handler
 * of the title bar and the landing text through one reused ModuleClickListener. The data fills the
 * icon and three text views with plain text plus spans. The expanded flag sets the title's
 * selected state and shows or hides the content area and a divider.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import app.vip.VipInstantDiscountInfoData;

import java.util.List;

public class ModuleItemBinding extends ExpandableItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by resource id rather than by layout tag. They land in slots 8 and 9
        // of the ten-slot bindings array, and the constructor passes them on as an image view and
        // the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297108, 8);
        sViewsWithIds.put(2131297694, 9);
    }
    /**
     * Created on the first rebind that has a non-null module and reused after that.
     */
    private ModuleClickListener mModuleClickListener;
    // Dirty bits: 0x1 module, 0x2 data, 0x4 expanded, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mContentLayout;

    /**
     * Slots 0 to 7 are filled from layout tags, and slots 8 and 9 from the id table above.
     */
    public ModuleItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ModuleItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
                              Object[] bindings) {
        super(dataBindingComponent, view,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (View) bindings[4]);
        // Only tag-mapped views have their tags cleared. The views in slots 8 and 9 were found by
        // id and are left alone.
        this.clTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 5 is kept here because executeBindings shows or hides it with the expanded flag.
        this.mContentLayout = (ConstraintLayout) bindings[5];
        this.mContentLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvLanding.setTag(null);
        this.vDivider1.setTag(null);
        setRootTag(view);
        // Sets the invalidate-all bit, so the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable VipInstantDiscountInfoData viVipInstantDiscountInfoData) {
        this.mData = viVipInstantDiscountInfoData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Id 24 matches the data branch of setVariable. The value is stored before its bit is set,
        // so the next pass reads it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(@Nullable Boolean bool) {
        this.mExpanded = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setModule(@Nullable TrackingViewHolder trackingViewHolder) {
        this.mModule = trackingViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String iconKey;
        int textColor;
        ModuleClickListener moduleClickListener;
        String iconUrl;
        List<String> tagList;
        String discountLabel;
        String discountDescription;
        String discountName;
        String badgeLabel;
        Drawable iconDrawable;
        boolean expanded = false;
        synchronized (this) {
            // The mask is taken and cleared in one locked step, and bits set later trigger a new
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrackingViewHolder trackingViewHolder = this.mModule;
        VipInstantDiscountInfoData viVipInstantDiscountInfoData = this.mData;
        Boolean bool = this.mExpanded;
        // 9 is module (1) plus invalidate-all (8). A null module leaves the listener null, which
        // then clears the click handlers set below.
        if ((j & 9) == 0 || trackingViewHolder == null) {
            moduleClickListener = null;
        } else {
            ModuleClickListener moduleClickListener2 = this.mModuleClickListener;
            if (moduleClickListener2 == null) {
                moduleClickListener2 = new ModuleClickListener();
                this.mModuleClickListener = moduleClickListener2;
            }
            moduleClickListener = moduleClickListener2.bind(trackingViewHolder);
        }
        // 10 is data (2) plus invalidate-all. With null data every value falls back to null or 0,
        // and the views below are bound with those. The icon drawable is resolved with the root
        // view's context.
        if ((j & 10) == 0 || viVipInstantDiscountInfoData == null) {
            textColor = 0;
            tagList = null;
            iconDrawable = null;
            iconKey = null;
            iconUrl = null;
            discountLabel = null;
            discountDescription = null;
            discountName = null;
            badgeLabel = null;
        } else {
            tagList = viVipInstantDiscountInfoData.getTagList();
            iconUrl = viVipInstantDiscountInfoData.getIconUrl();
            discountLabel = viVipInstantDiscountInfoData.getDiscountLabel();
            discountDescription = viVipInstantDiscountInfoData.getDiscountDescription();
            iconKey = viVipInstantDiscountInfoData.getIconKey();
            discountName = viVipInstantDiscountInfoData.getDiscountName();
            textColor = viVipInstantDiscountInfoData.getTextColor();
            badgeLabel = viVipInstantDiscountInfoData.getBadgeLabel();
            iconDrawable = viVipInstantDiscountInfoData.getIconDrawable(getRoot().getContext());
        }
        // 12 is expanded (4) plus invalidate-all, and a null flag counts as collapsed. For
        // example, setExpanded(true) alone gives a mask of 4, so only the selected state and the
        // two visibility calls run, while the listeners, icon and texts are untouched.
        if ((j & 12) != 0) {
            expanded = ((bool != null) ? bool.booleanValue() : false);
        }
        if ((j & 9) != 0) {
            // The title bar and the landing text share one listener instance, so both forward to
            // the same module.
            this.clTitle.setOnClickListener(moduleClickListener);
            this.tvLanding.setOnClickListener(moduleClickListener);
        }
        if ((j & 12) != 0) {
            View view = this.clTitle;
            BindingAdapters bindingAdapters2 = BindingAdapters.INSTANCE;
            view.setSelected(expanded);
            // The content area and the divider are visible only when expanded, and the title's
            // selected state follows the same flag.
            BindingAdapters.setVisible(this.mContentLayout, expanded);
            BindingAdapters.setVisible(this.vDivider1, expanded);
        }
        if ((j & 10) != 0) {
            BindingAdapters.setSrcImage(this.ivIcon, iconUrl, false, 0, null, false, false, iconDrawable, false, false, 0, null);
            // Each text view gets its plain text first, then a setTextSpan call. The content text
            // gets the tag list and the data's color. The title gets the discount name, the
            // description and a fixed color resource. The landing text gets the badge label again.
            TextViewBindingAdapter.setText(this.tvContent, iconKey);
            BindingAdapters.setTextSpan(this.tvContent, null, null, null, null, null, tagList, textColor);
            TextViewBindingAdapter.setText(this.tvContentTitle, discountLabel);
            BindingAdapters.setTextSpan(this.tvContentTitle, discountName, null, null, null, discountDescription, null, ViewDataBinding.getColorFromResource(this.tvContentTitle, 2131099851));
            TextViewBindingAdapter.setText(this.tvLanding, badgeLabel);
            BindingAdapters.setTextSpan(this.tvLanding, null, null, badgeLabel, null, null, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Known ids go through the same setters, so they also set dirty bits. Unknown ids return
        // false.
        if (63 == i) {
            setModule((TrackingViewHolder) obj);
        } else if (24 == i) {
            setData((VipInstantDiscountInfoData) obj);
        } else if (36 != i) {
            return false;
        } else {
            setExpanded((Boolean) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Returns false, so no observable-field change marks this binding dirty.
        return false;
    }

    // Forwards clicks to the bound module
    public static class ModuleClickListener implements View.OnClickListener {
        private TrackingViewHolder value;

        /**
         * Returns null for a null holder. The same instance is reused, so rebinding it redirects
         * clicks on both attached views to the new module.
         */
        public final ModuleClickListener bind(TrackingViewHolder trackingViewHolder) {
            this.value = trackingViewHolder;
            return trackingViewHolder == null ? null : this;
        }

        @Override
        public final void onClick(View view) {
            // The click goes to onViewCreated of the holder last passed to bind.
            this.value.onViewCreated(view);
        }
    }
}
