/*
 * Binds a SmileDeliveryNoticeBanner to the ivContent image of its layout. setData, or setVariable
 * with id 24, stores the banner, flags it dirty and requests a rebind; executeBindings then reads
 * the banner's alt text and image URL and hands them to ivContent. The public constructor maps the
 * layout's six views into an array once. The private one passes them on to
 * ImageTitleItemBaseBinding, clears the bound views' tags and calls invalidateAll so the first
 * rebind runs. Only ivContent is written by the bindings; the other views are just exposed as
 * fields.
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

import app.vip.SmileDeliveryNoticeBanner;

public class ImageTitleItemBinding extends ImageTitleItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four entries pair keys with slots 2 to 5 of the mapped array, which the private
        // constructor casts to clLayout, ivIcon, tvTitle and vDividerBg. Slots 0 and 1 are the
        // root and ivContent.
        sViewsWithIds.put(2131296627, 2);
        sViewsWithIds.put(2131297150, 3);
        sViewsWithIds.put(2131298264, 4);
        sViewsWithIds.put(2131298366, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ImageTitleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // receives the views mapped once from the layout, as the base constructor needs them first
    private ImageTitleItemBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (ConstraintLayout) objs[2], (AppCompatImageView) objs[1], (AppCompatImageView) objs[3], (AppCompatTextView) objs[4], (View) objs[5]);
        Object obj;
        this.ivContent.setTag(null);
        obj = objs[0];
        this.mboundView0 = (ConstraintLayout) obj;
        this.mboundView0.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setData(@Nullable SmileDeliveryNoticeBanner data) {
        this.mData = data;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SmileDeliveryNoticeBanner mData;
        // Both locals start as null, so a null banner passes null both as the content description
        // and as the URL given to setSrcImage.
        java.lang.String data = null;
        java.lang.String intaltImgUrl = null;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        mData = this.mData;

        // Mask 3 covers bit 1 from setData and bit 2 from invalidateAll, so the banner is read
        // after construction and after every setData.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mData != null) {
                data = mData.getImageAltText();
                intaltImgUrl = mData.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is applied only when getBuildSdkInt() reports 4 or more,
            // while the image source below is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.ivContent.setContentDescription(data);
            }
            com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivContent, intaltImgUrl, false, 0, null, false, false, null, false, false, 0, null);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean boundVal = true;
        if (24 == variableId) {
            setData((SmileDeliveryNoticeBanner) variable);
        }
        else {
            boundVal = false;
        }
        return boundVal;
    }

}
