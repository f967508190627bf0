/*
 * Binds IconTitleItemViewData onto an item made of a background container, an icon, a title and a
 * trailing padding view. Plain values of the data (colours, spacing, text size, icon type) are
 * read only when the data is replaced or everything is invalidated. The title and icon resource
 * are LiveData observed in local slots 0 and 1, so their updates alone re-run the matching parts.
 * setVariable and onFieldChange raise bits in mDirtyFlags, and executeBindings snapshots and
 * clears them, then applies only the groups whose mask matches.
 */
package com.ralmelix.gds.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ralmelix.gds.BR;

import viewdata.IconTitleItemViewData;

public class IconTitleItemBindingImpl extends IconTitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconTitleItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No views are looked up by id here; the 4 slots come from views tagged in the layout,
        // index 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vEndPadding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone is enough: masks 0xd, 0xc and 0xe all include it, so every group
                // runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Stores the data directly; flag 0x4 falls within all three masks, so both LiveData
            // references are re-read and re-registered.
            this.mData = (IconTitleItemViewData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls below: 0 is the title, 1 the
        // icon resource. Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle(fieldId);
            case 1 :
                // Only the BR._all field id marks the icon resource as changed (flag 0x2); any
                // other id is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeDataTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconTitleItemViewData data = mData;
        java.lang.String dataTitleGetValue = null;
        boolean dataIconTypeIsBasicType = false;
        int dataIconResGetValue = 0;
        boolean dataIconResNonZero = false;
        int dataTitleColor = 0;
        int dataTintColor = 0;
        float dataSpacing = 0f;
        int dataIconTypeGetDrawableId = 0;
        float dataTextSize = 0f;
        IconTitleItemViewData.IconType dataIconType = null;
        LiveData<java.lang.String> dataTitle = null;
        LiveData<java.lang.Integer> dataIconRes = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers a title change, new data and full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                    // Moves the observer to the current title LiveData; when data is null, passing
                    // null drops any earlier registration.
                    updateLiveDataRegistration(0, dataTitle);

                    if (dataTitle != null) {
                        // read data.title.getValue()
                        dataTitleGetValue = dataTitle.getValue();
                    }
            }
            // Mask 0xc covers only new data or full invalidation. These plain getters are not
            // observed, so a change inside the same data object shows only after setVariable or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.titleColor
                        dataTitleColor = data.getTitleColor();
                        // read data.tintColor
                        dataTintColor = data.getTintColor();
                        // read data.spacing
                        dataSpacing = data.getSpacing();
                        // read data.iconType
                        dataIconType = data.getIconType();
                        // read data.textSize
                        dataTextSize = data.getTextSize();
                    }

                    // A null icon type leaves the basic flag false and the drawable id 0.
                    if (dataIconType != null) {
                        // read data.iconType.isBasicType()
                        dataIconTypeIsBasicType = dataIconType.isBasicType();
                        // read data.iconType.getDrawableId()
                        dataIconTypeGetDrawableId = dataIconType.getDrawableId();
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= dataIconTypeIsBasicType ? 0x20L : 0x10L;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.iconRes
                        dataIconRes = data.getIconRes();
                    }
                    // safeUnbox below turns a null LiveData or a null value into 0, and 0 hides
                    // the icon.
                    updateLiveDataRegistration(1, dataIconRes);

                    // read data.iconRes.getValue()
                    dataIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIconRes != null ? dataIconRes.getValue() : null);
                    // read data.iconRes.getValue() != 0
                    dataIconResNonZero = dataIconResGetValue != 0;
            }
        }
        // read data.iconType.isBasicType() ? data.tintColor : 0
        int strokeColor = 0;
        // The outline colour is the tint only for a basic icon type; otherwise it stays 0, and 0
        // means no outline is drawn.
        if ((dirtyFlags & 0xcL) != 0 && dataIconTypeIsBasicType) {
            strokeColor = dataTintColor;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: an icon resource of 0 hides ivIcon and passes 0 to setImageResource.
            BindingAdapters.setVisible(this.ivIcon, dataIconResNonZero);
            if (this.ivIcon != null) {
                this.ivIcon.setImageResource(dataIconResGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The tint is applied as a colour filter even when it is 0.
            this.ivIcon.setColorFilter(dataTintColor);
            BindingAdapters.setCustomMargin(this.ivIcon, 0f, 0f, dataSpacing, 0f);
            // The background is loaded first so the outline below goes onto the new drawable; an
            // id of 0 removes the background, leaving nothing to outline.
            this.mboundView0.setBackgroundResource(dataIconTypeGetDrawableId);
            if (strokeColor != 0) {
                // outline the background shape, also when it is wrapped in a ripple
                Drawable background = this.mboundView0.getBackground();
                GradientDrawable shape;
                // For a ripple only its first layer is outlined, and only when that layer is a
                // GradientDrawable; any other background gets no outline.
                if (background instanceof RippleDrawable) {
                    Drawable content = ((RippleDrawable) background).getDrawable(0);
                    if (content instanceof GradientDrawable) {
                        shape = (GradientDrawable) content;
                    } else {
                        shape = null;
                    }
                } else if (background instanceof GradientDrawable) {
                    shape = (GradientDrawable) background;
                } else {
                    shape = null;
                }
                if (shape != null) {
                    // mutate keeps the stroke from reaching other views that share drawable state
                    // loaded from the same resource.
                    shape.mutate();
                    // Stroke width is 1dp in pixels, truncated: density 2.625 gives 2 px, density
                    // 1 gives 1 px.
                    shape.setStroke((int) (1 * Resources.getSystem().getDisplayMetrics().density), strokeColor);
                }
            }
            this.tvTitle.setTextColor(dataTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, dataTextSize);
            BindingAdapters.setCustomGoneMargin(this.tvTitle, 0f, 0f, dataSpacing, 0f);
            ViewGroup.LayoutParams vEndPaddingLayoutParams = this.vEndPadding.getLayoutParams();
            // Example: spacing 12.7f gives a width of 12 px, since the cast truncates.
            vEndPaddingLayoutParams.width = (int) dataSpacing;
            this.vEndPadding.setLayoutParams(vEndPaddingLayoutParams);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title text is set even when null, which clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.iconRes
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.iconType.isBasicType() false
        flag 5 (0x20L): data.iconType.isBasicType() true
    flag mapping end*/
}
