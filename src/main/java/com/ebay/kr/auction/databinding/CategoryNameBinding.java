/*
 * Binds one nullable Boolean onto a single TextView, switching its text color between two color
 * resources and its typeface between bold and normal. setSelected stores the value, sets a dirty
 * bit under the object lock and asks for a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and applies the view changes. The constructor maps the two views from the root
 * and marks everything dirty, so the first pass applies the initial state.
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

public class CategoryNameBinding extends IxroRiaCategoryBinding  {

    /**
     * No included layouts and no id-only views are passed to mapBindings, so both views are found
     * through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the selected value changed and bit 0x2 means a full invalidation. The value
     * starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public CategoryNameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 2 slots: bindings[0] is the root ConstraintLayout and bindings[1] is the
        // TextView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags have served their purpose in mapBindings, so they are cleared here.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvIxroRiaCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x2 falls inside the 0x3 mask
                // tested in executeBindings, so the next pass rewrites both color and typeface.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted, the same id that setSelected notifies; any other id
        // returns false. A non-Boolean value for id 70 throws ClassCastException at the cast.
        if (70 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no outside change ever marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        Typeface booleanTypefaceDefaultTypeface = null;
        int tvIxroRiaCategoryNameAndroidColorSelectedTvIxroRiaCategoryNameJavaLangObjectJavaLangObjectAndroidColorSelected = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so a null Selected is drawn exactly like
                    // false.
                    boolean selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedSafeUnbox) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                    // selected categories get their own color and a bold typeface
                    tvIxroRiaCategoryNameAndroidColorSelectedTvIxroRiaCategoryNameJavaLangObjectJavaLangObjectAndroidColorSelected = getColorFromResource(tvIxroRiaCategoryName, selectedSafeUnbox ? 2131100577 : 2131100646);
                    // For example, true gives Typeface.BOLD with the first color resource, while
                    // false or null gives Typeface.NORMAL with the second.
                    booleanTypefaceDefaultTypeface = Typeface.defaultFromStyle(selectedSafeUnbox ? Typeface.BOLD : Typeface.NORMAL);
            }
        // A selection change (0x1) and a full invalidation (0x2) both pass this mask, and color
        // and typeface are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvIxroRiaCategoryName.setTextColor(tvIxroRiaCategoryNameAndroidColorSelectedTvIxroRiaCategoryNameJavaLangObjectJavaLangObjectAndroidColorSelected);
            this.tvIxroRiaCategoryName.setTypeface(booleanTypefaceDefaultTypeface);
        }
    }
}
