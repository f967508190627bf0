/*
 * Binds one BottomBtnData to a button layout made of a container, an image and a title. setData
 * stores the data, sets a dirty bit and asks for a rebind, and executeBindings later reads the
 * title and the button's colors, alt text and image, then pushes them into the views. A long dirty
 * mask, guarded by a lock on this object, is shared by the setters and executeBindings: bit 0x1
 * means new data and bit 0x2 means a full refresh. setVariable lets generic callers set the data
 * through variable id 24.
 */
package com.ebay.kr.auction.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomBtnItemBinding extends BottomBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BottomBtnItemBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root and collects the bound views into a three-slot array, which
        // the private constructor unpacks by index into the container, the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomBtnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tags on the views that bindings write to, then setRootTag ties the root view
        // to this binding object.
        this.clBtn.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills the views from whatever data is set
        // by then, or clears them if none is.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2; executeBindings tests the mask
                // 0x3, so this one bit is enough to recompute every view from the current data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read takes the same lock that the
            // writers of mDirtyFlags take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted and cast to BottomBtnData, so a value of another type throws
        // ClassCastException; any other id returns false to tell the caller this layout has no
        // such variable.
        if (24 == variableId) {
            setData((com.ebay.kr.auction.item.option.views.BottomBtnView.BottomBtnData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable com.ebay.kr.auction.item.option.views.BottomBtnView.BottomBtnData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs bit 0x1 under the lock, so the bit is not lost while executeBindings is swapping
            // the mask out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules a pass instead of binding at once, so several setData calls before the next
        // frame bind only once, with the last value.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setData that arrives after this sets a
        // fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the data, the button or the image is null: image hidden, height 0,
        // and null texts and colors.
        boolean dataButtonImageImageUrlNotEmpty = false;
        float dataButtonImageImageHeightPx = 0.0F;
        java.lang.CharSequence dataTitle = null;
        java.lang.String dataButtonBgColor = null;
        java.lang.String dataButtonAltText = null;
        java.lang.String dataButtonBgStrokeColor = null;
        com.ebay.kr.auction.item.option.views.BottomBtnView.BottomBtnData Data = mData;
        app.vip.BottomButton dataButton = null;
        java.lang.String dataButtonImageImageUrl = null;
        app.vip.BottomButton.Image dataButtonImage = null;
        java.lang.Integer dataButtonImageImageHeight = null;

        // Either bit (new data or full refresh) recomputes all values; each null check stops the
        // chain, so a null data, button or image leaves every later value at its default.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read data.getTitle()
                    dataTitle = Data.getTitle();
                    // read data.getButton()
                    dataButton = Data.getButton();
                }

                if (dataButton != null) {
                    // read data.getButton().getBgColor()
                    dataButtonBgColor = dataButton.getBgColor();
                    // read data.getButton().getBgStrokeColor()
                    dataButtonBgStrokeColor = dataButton.getBgStrokeColor();
                    // read data.getButton().getAltText()
                    dataButtonAltText = dataButton.getAltText();
                    // read data.getButton().getImage()
                    dataButtonImage = dataButton.getImage();
                }

                if (dataButtonImage != null) {
                    // read data.getButton().getImage().getImageHeight()
                    dataButtonImageImageHeight = dataButtonImage.getImageHeight();
                    // read data.getButton().getImage().getImageUrl()
                    dataButtonImageImageUrl = dataButtonImage.getImageUrl();
                }

                // read safeUnbox(data.getButton().getImage().getImageHeight())
                int dataButtonImageImageHeightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataButtonImageImageHeight);
                // read !TextUtils.isEmpty(data.getButton().getImage().getImageUrl())
                dataButtonImageImageUrlNotEmpty = !android.text.TextUtils.isEmpty(dataButtonImageImageUrl);
                // safeUnbox turns a null height into 0, so a button without an image gets
                // dpToPx(0) as its height; otherwise the unboxed height is passed to dpToPx.
                dataButtonImageImageHeightPx = com.ebay.kr.mage.common.extension.DimensionExtKt.dpToPx(dataButtonImageImageHeightUnboxed);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applies the background and stroke color strings to the container; both can be null
            // when the data or button is missing.
            com.ebay.kr.auction.common.AuctionBindingAdapters.setViewLayerValueFromString(this.clBtn, dataButtonBgColor, dataButtonBgStrokeColor);
            // The image is shown only when the URL is non-null and has length above zero.
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.ivImage, dataButtonImageImageUrlNotEmpty);
            android.view.ViewGroup.LayoutParams ivImageLayoutParams = this.ivImage.getLayoutParams();
            // The height is rewritten on every pass, and the int cast truncates the float, so 52.5
            // px becomes 52.
            ivImageLayoutParams.height = (int) dataButtonImageImageHeightPx;
            this.ivImage.setLayoutParams(ivImageLayoutParams);
            // The URL is handed to the loader even when it is null and the image is hidden.
            com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivImage, dataButtonImageImageUrl, false, 0, null, false, true, null, false, false, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // The alt text becomes the title's content description only when the reported build
            // SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.tvTitle.setContentDescription(dataButtonAltText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
