/*
 * Binds a list section layout, through the ListSectionBinding base, to a ProductListViewHolder and
 * a BestViewData. setHolder and setData store their values, set dirty bits 0x1 and 0x2 and request
 * a rebind; executeBindings later fills the footer text and attaches a click listener to the
 * footer. A footer click reaches onSourceClick through the ViewClickListener made in the
 * constructor, which hands the clicked view and the current data to the holder's openBestPage. The
 * dirty mask is shared by the setters and executeBindings under a lock on this object, and bit 0x4
 * marks a full refresh.
 */
package com.ebay.kr.auction.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;

public class ZenbeTorItemBinding6 extends ListSectionBinding implements com.ebay.kr.auction.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come from this id table; slots 0 to 2, the root, the footer and the footer
        // text, are filled by mapBindings without entries here, and the constructor reads every
        // slot by these same indexes.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.seller_line, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ZenbeTorItemBinding6(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots in all: 0 to 2 for the root, footer and text, and 3 to 5 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZenbeTorItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[4]
        );
        // Clears the tags on the views that bindings write to, before setRootTag ties the root to
        // this binding.
        this.llFooter.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is made per binding and reused; it calls back into
        // onSourceClick, so holder and data are read at click time, not when the listener was
        // attached.
        mCallback9 = new com.ebay.kr.auction.generated.callback.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; because 0x4 lies inside both masks, 0x4 and 0x6,
                // the next pass both attaches the listener and refills the text.
                mDirtyFlags = 0x4L;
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
        // Id 39 goes to setHolder and id 24 to setData, each cast to its type; any other id
        // returns false.
        if (39 == variableId) {
            setHolder((com.ebay.kr.auction.zenbetor.ui.viewholders.ProductListViewHolder) variable);
        }
        else if (24 == variableId) {
            setData((app.display.viewdata.ViewData.BestViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHolder(@Nullable com.ebay.kr.auction.zenbetor.ui.viewholders.ProductListViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 falls outside both masks that executeBindings tests, so a new holder rebinds
            // no view; it matters only when onSourceClick reads mHolder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setData(@Nullable app.display.viewdata.ViewData.BestViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the mask 0x6 but not 0x4, so new data refreshes the footer text
            // without reattaching the listener.
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the mask in one locked step, so a setter that runs after this sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBottomText = null;
        app.display.viewdata.ViewData.BestViewData data = mData;

        // For example, after setData alone dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the text is
        // read, and 0x2 & 0x4 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null data leaves dataBottomText null, and the footer text is then set to null.
                if (data != null) {
                    // read data.getBottomText()
                    dataBottomText = data.getBottomText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since mCallback9 never changes and looks up holder
            // and data by itself on each click.
            this.llFooter.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBottomText);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // holder
        com.ebay.kr.auction.zenbetor.ui.viewholders.ProductListViewHolder holder = mHolder;
        // data
        app.display.viewdata.ViewData.BestViewData data = mData;

        // With no holder set, a click does nothing; data is passed on even when it is null.
        if (holder != null) {
            holder.openBestPage(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
