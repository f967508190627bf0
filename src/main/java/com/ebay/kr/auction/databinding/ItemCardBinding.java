/*
 * Data-binding implementation for a card that shows a TierBadge: a group image, an optional tag
 * image and a content description built from the badge's register text. setData stores the badge
 * and sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears those bits and,
 * if either is present, recomputes every bound value from the current badge. A null badge or
 * missing nested parts flow through as null values instead of skipping the update.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;

public class ItemCardBinding extends CardItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_far, 4);
        sViewsWithIds.put(R.id.iv_bottom_mark, 5);
        sViewsWithIds.put(R.id.vwShadow, 6);
    }

    public ItemCardBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Seven slots: 0 for the root, 1 to 3 for views with bound values, and 4 to 6 for the ids
        // registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 1, 5, 2, 3, 4, 6, which follows its
        // parameter order, not the slot numbers.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[6]
        );
        this.clCardContainer.setTag(null);
        this.ivGroup.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so this bit alone forces a full recompute.
                mDirtyFlags = 0x2L;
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
        // 24 is the id that setData reports through notifyPropertyChanged; any other id is ignored
        // and returns false.
        if (24 == variableId) {
            setData((com.ebay.kr.auction.search.v3.data.TierBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable com.ebay.kr.auction.search.v3.data.TierBadge Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so a new badge recomputes all values, not only the
            // changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setData call made during binding leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ivImage1Text = null;
        java.lang.String ivImage234Text = null;
        java.lang.String dataTagUrl = null;
        com.ebay.kr.auction.search.v3.data.TierBadge Data = mData;
        com.ebay.kr.auction.search.v3.data.UxElement dataTitle = null;
        com.ebay.kr.auction.search.v3.data.UxElement dataRegister = null;
        java.lang.String viewBindingsViewGetResourcesGetStringDataRegisterText = null;
        boolean dataTagUrlEmpty = false;
        boolean dataTagUrlNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null badge all three parts stay null and the steps below still run, so
                // both images receive null urls and the description is formatted from a null text.
                if (Data != null) {
                    // read data.register
                    dataRegister = Data.getRegister();
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.tagUrl
                    dataTagUrl = Data.getTagUrl();
                }


                // register and title are checked separately, so a badge whose title is null still
                // supplies its register text, and the reverse also holds.
                if (dataRegister != null) {
                    // read data.register.text
                    ivImage1Text = dataRegister.getText();
                }
                if (dataTitle != null) {
                    // read data.title.imageUrl
                    ivImage234Text = dataTitle.getImageUrl();
                }


                // read data.tagUrl is empty
                dataTagUrlEmpty = TextUtils.isEmpty(dataTagUrl);
                // Formats the register text into a string resource, fetched by numeric id from
                // clCardContainer's resources.
                viewBindingsViewGetResourcesGetStringDataRegisterText = clCardContainer.getResources().getString(2131886993, ivImage1Text);
            // TextUtils.isEmpty treats both null and "" as empty. For example, a null tagUrl gives
            // false here, which leads to setVisible(ivTag, false).
            dataTagUrlNotEmpty = !dataTagUrlEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Compares against getBuildSdkInt; when it is below 4 the description is skipped,
                // but the images still bind.
                if (getBuildSdkInt() >= 4) {
                    // api target 4

                    this.clCardContainer.setContentDescription(viewBindingsViewGetResourcesGetStringDataRegisterText);
                }
                // The url is null when the badge or its title is null, and it is passed through
                // unchanged.
                com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivGroup, ivImage234Text, false, 0,
                    null,
                    false,
                    true,
                    null,
                    false, false, 0,
                    null);
                // ivTag receives both calls even when tagUrl is empty; only its visibility depends
                // on the isEmpty check above.
                com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.ivTag, dataTagUrlNotEmpty);
                com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivTag, dataTagUrl, false, 0,
                    null,
                    false,
                    true,
                    null,
                    false, false, 0,
                    null);
        }
    }

}
