/*
 * Binds a category label item whose selection flag, module and category name are stored by their
 * setters. Each setter marks a dirty bit and requests a rebind, and executeBindings later applies
 * only the parts whose bits are set. Selection drives the label's color and its bold or normal
 * typeface, and the name drives its text. The module supplies the root layout's click handler
 * through one reused ModuleClickListener. The dirty mask is shared between the setters and
 * executeBindings under a lock on this object, and setVariable routes generic variable ids to the
 * same setters.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreBannerViewHolder2;

public class CategoryNameBinding2 extends CategoryItemBinding6 {
    /**
     * Both tables are null, so mapBindings finds the two views through layout tags alone, with no
     * included layouts and no lookups by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind that has a non-null module, then reused and rebound to whichever
     * module is current.
     */
    private ModuleClickListener mModuleClickListener;
    // Dirty bits: 0x1 selected, 0x2 module, 0x8 category name, 0x10 invalidate all
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Maps the view tree into a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
     * the category TextView handed to the superclass.
     */
    public CategoryNameBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CategoryNameBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
                                 Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.mRootLayout.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(view);
        // Replaces the all-ones starting mask with the invalidate-all bit and schedules the first
        // pass, so every view is written on the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setCategoryName(@Nullable String str) {
        this.mCategoryName = str;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Id 11 matches the category-name branch of setVariable. The bit is set before
        // requestRebind, so the scheduled pass sees it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setIsSelected(@Nullable Boolean bool) {
        this.mIsSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setModule(@Nullable DepartmentStoreBannerViewHolder2 departmentStoreBannerViewHolder) {
        this.mModule = departmentStoreBannerViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int i;
        ModuleClickListener clickListener;
        long j;
        long j2;
        Typeface typeface;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so setters that run after this
            // point set fresh bits and get another pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsSelected;
        DepartmentStoreBannerViewHolder2 departmentStoreBannerViewHolder2 = this.mModule;
        String categoryName = this.mCategoryName;
        // 17 is selected (1) plus invalidate-all (16). For example, after only setIsSelected(true)
        // the mask is 1, so this branch picks the first color and bold, while the click branch
        // (18) and the text branch (24) below are skipped.
        long j3 = 17 & j2;
        if (j3 != 0) {
            // A null selection is treated as not selected.
            boolean booleanValue = bool != null ? bool.booleanValue() : false;
            long j4 = booleanValue ? 320 : 160;
            j = j3 != 0 ? booleanValue ? j2 | j4 : j2 | j4 : j2;
            // The color is resolved from one of two color resources through the label view.
            i = ViewDataBinding.getColorFromResource(this.tvCategoryName, booleanValue ? 2131100586 : 2131100692);
            // bold when selected, normal otherwise
            typeface = Typeface.defaultFromStyle(booleanValue ? Typeface.BOLD : Typeface.NORMAL);
        } else {
            i = 0;
            j = j2;
            typeface = null;
        }
        // 18 is module (2) plus invalidate-all. When this bit is set but the module is null, the
        // root gets a null listener, which removes any earlier handler.
        long j5 = 18 & j;
        if (j5 == 0 || departmentStoreBannerViewHolder2 == null) {
            clickListener = null;
        } else {
            ModuleClickListener moduleClickListener = this.mModuleClickListener;
            if (moduleClickListener == null) {
                moduleClickListener = new ModuleClickListener();
                this.mModuleClickListener = moduleClickListener;
            }
            clickListener = moduleClickListener.bind(departmentStoreBannerViewHolder2);
        }
        long j6 = j & 24;
        if (j5 != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
        }
        // 24 is category name (8) plus invalidate-all, so the text is rewritten only when the name
        // changed or everything was invalidated.
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
        }
        if ((j & 17) != 0) {
            this.tvCategoryName.setTextColor(i);
            this.tvCategoryName.setTypeface(typeface);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any dirty bit is waiting, including right after construction, when
        // invalidateAll leaves bit 16 set.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the mask rather than ORing into it, because 16 alone satisfies every
            // mask tested in executeBindings (17, 18 and 24).
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 67 only stores mPosition, with no dirty bit or rebind, so changing it alone leaves
        // the views as they are. Unknown ids return false.
        if (50 == i) {
            setIsSelected((Boolean) obj);
        } else if (63 == i) {
            setModule((DepartmentStoreBannerViewHolder2) obj);
        } else if (67 == i) {
            this.mPosition = (Integer) obj;
        } else if (11 != i) {
            return false;
        } else {
            setCategoryName((String) obj);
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
        private DepartmentStoreBannerViewHolder2 value;

        /**
         * Returns null for a null holder, which leaves the view without a listener. Because one
         * instance is reused, rebinding it to a new module redirects clicks on the view it is
         * already attached to.
         */
        public final ModuleClickListener bind(DepartmentStoreBannerViewHolder2 departmentStoreBannerViewHolder) {
            this.value = departmentStoreBannerViewHolder;
            return departmentStoreBannerViewHolder == null ? null : this;
        }

        @Override
        public final void onClick(View view) {
            // The click goes to onBindView of the holder last passed to bind.
            this.value.onBindView(view);
        }
    }
}
