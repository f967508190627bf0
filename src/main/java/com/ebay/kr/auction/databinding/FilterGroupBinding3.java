/*
 * Binds a filter group row to three inputs: a FilterItem2 carrying title and selected-filter text,
 * a flag that hides the selected text, and an open/closed flag. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under
 * the lock, then updates only the views whose inputs changed. The open flag picks the arrow
 * drawable, the accessibility description built from the title, and whether the divider shows. The
 * selected-filter text is visible only when it is non-empty and not hidden.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ebay.kr.auction.search.v3.data.FilterItem2;
import com.ebay.kr.auction.search.v3.data.UxElement;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class FilterGroupBinding3 extends FilterGroupBinding2 {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Mapped from slot 1 and not held by the superclass; it is kept here to receive the content
     * description.
     */
    @NonNull
    private final ConstraintLayout filterGroupInfo;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills six slots from the view tree. Slot 0 is the root ConstraintLayout, slot 1
     * the info layout, slots 2 and 3 TextViews, and slots 4 and 5 ImageViews.
     */
    public FilterGroupBinding3(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private FilterGroupBinding3(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ConstraintLayout) objects[0]
            , (ImageView) objects[4]
            , (ImageView) objects[5]
            , (TextView) objects[2]
            , (TextView) objects[3]
        );
        // Clears each mapped view's tag once its reference is held in a field.
        this.clGroupContainer.setTag(null);
        this.ivFilterGroupArrow.setTag(null);
        this.ivFilterGroupDivider.setTag(null);
        this.filterGroupInfo = (ConstraintLayout) objects[1];
        this.filterGroupInfo.setTag(null);
        this.tvFilterGroupName.setTag(null);
        this.tvFilterGroupSelectedFilter.setTag(null);
        setRootTag(view);
        // Sets bit 0x8 so the first executeBindings fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than OR-ing them. Bit 0x8 is part of every input mask
            // used in executeBindings (0xb, 0xc, 0xd, 0x9), so on its own it forces every view
            // branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // 24, 46 and 48 are the same ids each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false with no
        // change.
        if (24 == variableId) {
            setData((FilterItem2) value);
        }
        else if (46 == variableId) {
            setIsHideSelected((Boolean) value);
        }
        else if (48 == variableId) {
            setIsOpenFilterGroup((Boolean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable FilterItem2 Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data, 0x2 the hide flag and 0x4 the open flag; executeBindings tests
            // these bits to choose which views to touch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void setIsHideSelected(@Nullable Boolean IsHideSelected) {
        this.mIsHideSelected = IsHideSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public final void setIsOpenFilterGroup(@Nullable Boolean IsOpenFilterGroup) {
        this.mIsOpenFilterGroup = IsOpenFilterGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean dividerVisible = false;
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter that runs during this
            // method marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem2 data = mData;
        Boolean isHideSelected = mIsHideSelected;
        Boolean isOpenFilterGroup1 = mIsOpenFilterGroup;
        // 0xb covers data, the hide flag and invalidation, which are the inputs that decide the
        // selected-filter visibility.
        long dataDirty = dirtyFlags & 0xbL;
        String contentDescription = null;
        UxElement dataTitle;
        boolean dataSelectedFilterNotEmpty;
        String dataSelectedFilter;
        String dataTitleText;

        if (dataDirty != 0) {
            // The title is read only when data changed or everything is invalidated (0x9), not
            // when only the hide flag changed.
            if ((dirtyFlags & 0x9L) != 0) {
                dataTitle = data != null ? data.getTitle() : null;
                dataTitleText = dataTitle != null ? dataTitle.getText() : null;
            } else {
                dataTitle = null;
                dataTitleText = null;
            }
            dataSelectedFilter = data != null ? data.getSelectedFilter() : null;
            boolean dataSelectedFilterEmpty = TextUtils.isEmpty(dataSelectedFilter);
            dataSelectedFilterNotEmpty = !dataSelectedFilterEmpty;
            if (dataDirty != 0) {
                // Records emptiness as a derived bit: 0x80 when text is present, 0x40 when empty.
                // Bit 0x80 later gates the hide-flag check.
                if (!dataSelectedFilterEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            dataSelectedFilterNotEmpty = false;
            dataSelectedFilter = null;
            dataTitle = null;
            dataTitleText = null;
        }

        boolean isOpenFilterGroup;
        Drawable arrowDrawable;
        // 0xd covers data, the open flag and invalidation; data is included because the
        // description and the divider also depend on it.
        if ((dirtyFlags & 0xdL) != 0) {
            isOpenFilterGroup = ViewDataBinding.safeUnbox(isOpenFilterGroup1);
            if ((dirtyFlags & 0xcL) != 0) {
                // 0x200 and 0x100 record open and closed for the arrow. 0x2800 adds the open-side
                // bits 0x2000 and 0x800, and 0x1400 the closed-side bits 0x1000 and 0x400, which
                // are used below.
                dirtyFlags |= isOpenFilterGroup ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isOpenFilterGroup ? 0x2800L : 0x1400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The arrow changes only with the open flag or invalidation (0xc), so a data
                // change alone leaves the drawable as it is.
                arrowDrawable = isOpenFilterGroup ? AppCompatResources.getDrawable(ivFilterGroupArrow.getContext(), 2131231179)
                        : AppCompatResources.getDrawable(ivFilterGroupArrow.getContext(), 2131231172);
            } else {
                arrowDrawable = null;
            }
        } else {
            isOpenFilterGroup = false;
            arrowDrawable = null;
        }

        // talkback description for the closed and the open state
        String closedDescription;
        String openDescription;
        boolean dataIsVisibleExpandDivider;
        if ((dirtyFlags & 0x2c00L) != 0) {
            // Reached whenever 0xd was dirty, since that always sets 0x400 or 0x800. The title is
            // re-read here because the first block skips it when only the open flag changed.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
                if (dataTitle != null) {
                    dataTitleText = dataTitle.getText();
                }
                // Only one description string is formatted per pass, chosen by bit 0x400 (closed)
                // or 0x800 (open). Each takes the title text as its argument, which may be null.
                closedDescription = (dirtyFlags & 0x400L) != 0 ? filterGroupInfo.getResources().getString(2131886951, dataTitleText) : null;
                openDescription = (dirtyFlags & 0x800L) != 0 ? filterGroupInfo.getResources().getString(2131886950, dataTitleText) : null;
            } else {
                closedDescription = null;
                openDescription = null;
            }
            long expandDividerDirty = dirtyFlags & 0x2000L;
            // The expand-divider flag is read only in the open state (bit 0x2000); when the group
            // is closed, the divider is shown regardless.
            if (expandDividerDirty != 0) {
                dataIsVisibleExpandDivider = data != null ? data.isVisibleExpandDivider() : false;
                if (expandDividerDirty != 0) {
                    dirtyFlags |= dataIsVisibleExpandDivider ? 0x20L : 0x10L;
                }
            } else {
                dataIsVisibleExpandDivider = false;
            }
        } else {
            dataIsVisibleExpandDivider = false;
            closedDescription = null;
            openDescription = null;
        }

        // True only when the text is non-empty (bit 0x80) and the hide flag unboxes to false.
        // safeUnbox turns a null flag into false, so a null flag shows the text.
        boolean selectedFilterVisible = (dirtyFlags & 0x80L) != 0 ? !ViewDataBinding.safeUnbox(isHideSelected) : false;
        long selectedFilterDirty = dirtyFlags & 0xbL;
        // Also forced false when none of the 0xb inputs changed, but in that case the check at the
        // end leaves the view alone.
        if (selectedFilterDirty == 0 || !dataSelectedFilterNotEmpty) {
            selectedFilterVisible = false;
        }
        long openStateDirty = dirtyFlags & 0xdL;
        // Example: after setIsOpenFilterGroup(true) alone the flags are 0x4. The texts are not
        // reset and the arrow switches. The open description is built from a freshly read title,
        // and the divider follows data.isVisibleExpandDivider().
        if (openStateDirty != 0) {
            contentDescription = isOpenFilterGroup ? openDescription : closedDescription;
            dividerVisible = isOpenFilterGroup ? dataIsVisibleExpandDivider : true;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFilterGroupArrow, arrowDrawable);
        }
        if (openStateDirty != 0) {
            BindingAdapters.setVisible(this.ivFilterGroupDivider, dividerVisible);
            if (getBuildSdkInt() >= 4) {
                this.filterGroupInfo.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both texts are set together whenever data changes, even if the selected-filter view
            // ends up hidden.
            TextViewBindingAdapter.setText(this.tvFilterGroupName, dataTitleText);
            TextViewBindingAdapter.setText(this.tvFilterGroupSelectedFilter, dataSelectedFilter);
        }
        if (selectedFilterDirty != 0) {
            BindingAdapters.setVisible(this.tvFilterGroupSelectedFilter, selectedFilterVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
}
