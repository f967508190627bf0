/*
 * Binds a popup that shows a title and content from a PopupInfo object, plus a separate title
 * string. That string fills a list heading and two accessibility labels. setPopupInfo and setTitle
 * each store their value, set one dirty bit and request a rebind, and executeBindings then updates
 * only the views whose inputs changed. Bit 0x1 covers popupInfo, bit 0x2 covers title, and bit
 * 0x4, set by invalidateAll, forces every view to update.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopupInfoBinding extends CpcInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the superclass; it shows popupInfo's content.
     */
    @NonNull
    private final android.widget.TextView contentText;


    public PopupInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 11 slots. Slot 0 is the root, and sViewsWithIds places five id-matched
        // views in slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PopupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
        );
        // The tags on the views that receive values are cleared once mapping has used them.
        this.clCpcInfoButton.setTag(null);
        this.ivInfoCloseButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.tvCpcListTitle.setTag(null);
        this.tvInfoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297695, 6);
        sViewsWithIds.put(2131297548, 7);
        sViewsWithIds.put(2131298367, 8);
        sViewsWithIds.put(2131298360, 9);
        sViewsWithIds.put(2131296601, 10);
    }

    @Override
    public final void setPopupInfo(@Nullable app.vip.VipCpcAdResponse.VipCpcInfo.PopupInfo PopupInfo) {
        this.mPopupInfo = PopupInfo;
        synchronized(this) {
            // Bit 0x1 marks popupInfo as changed; 66 is the same id that setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title as changed; 81 matches setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals after the flags are taken, so the rest of the pass
        // works from these copies.
        app.vip.VipCpcAdResponse.VipCpcInfo.PopupInfo popupInfo = mPopupInfo;
        java.lang.String title = mTitle;
        java.lang.String popupInfoTitle = null;
        java.lang.String popupInfoContent = null;
        java.lang.String cpcInfoButtonDescription = null;
        java.lang.String closeButtonDescription = null;
        // Mask 0x5 means popupInfo changed or everything is invalid. A null popupInfo leaves both
        // strings null, and setText then clears the two text views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (popupInfo != null) {
                // read popupInfo?.title
                popupInfoTitle = popupInfo.getTitle();
                // read popupInfo?.content
                popupInfoContent = popupInfo.getContent();
            }
        }
        // Mask 0x6 means title changed or everything is invalid. For example, after only setTitle,
        // dirtyFlags is 0x2: 0x2 & 0x6 is non-zero, so the descriptions and list title update,
        // while 0x2 & 0x5 is zero, so the content views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each description is the title followed by a string resource. A null title is
            // appended by StringBuilder as the four characters "null".
            cpcInfoButtonDescription = new java.lang.StringBuilder().append(title).append(clCpcInfoButton.getResources().getString(2131887070)).toString();
            closeButtonDescription = new java.lang.StringBuilder().append(title).append(ivInfoCloseButton.getResources().getString(2131887069)).toString();
            // Content descriptions are applied only when the build SDK level is 4 or higher; the
            // list title is set regardless.
            if(getBuildSdkInt() >= 4) {
                clCpcInfoButton.setContentDescription(cpcInfoButtonDescription);
                ivInfoCloseButton.setContentDescription(closeButtonDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpcListTitle, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, popupInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTitle, popupInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
                // Replaces any pending bits with 0x4, which both masks include, so the next pass
                // reloads every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setPopupInfo((app.vip.VipCpcAdResponse.VipCpcInfo.PopupInfo) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
