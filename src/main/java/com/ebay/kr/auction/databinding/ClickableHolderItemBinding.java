/*
 * Binds a list row whose root layout forwards taps to a holder object. A holder and a data item
 * are stored through setHolder and setData, or through setVariable by id. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings installs the click listener only when
 * the invalidate-all bit is set, so the listener is attached after construction. The listener
 * reads the current holder at click time, so later holder changes need no rebind.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.auction.generated.callback.ViewClickListener;

public class ClickableHolderItemBinding extends LogoTextArrowBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once with source id 1; its clicks come back to onSourceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ClickableHolderItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array: slot 0 is the root and slots 1 to 3 are the views
        // keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickableHolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in 3, 1, 2 order, which must match the parameter order it
        // expects.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickCallback = new ViewClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // just 0x4, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the ids are only matched,
        // never interpreted.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297168, 1);
        sViewsWithIds.put(2131298261, 2);
        sViewsWithIds.put(2131297034, 3);
    }

    @Override
    public final void onSourceClick(int sourceId, @Nullable View callbackArg_0) {
        // localize variables for thread safety
        com.ebay.kr.auction.zenbetor.ui.viewholders.DetailLinkViewHolder holder = mHolder;
        // A null holder turns the click into a no-op. sourceId is not checked, because only one
        // callback is created.
        if (holder != null) {
            holder.openDetail(callbackArg_0);
        }
    }

    @Override
    public final void setData(@Nullable app.display.viewdata.ViewData.ScheduleViewData Data) {
        // The data is stored, but executeBindings never reads it, so its dirty bit 0x2 changes no
        // view here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 24 and 39 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setHolder(@Nullable com.ebay.kr.auction.zenbetor.ui.viewholders.DetailLinkViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listener. The holder and data setters set 0x1 and 0x2, which
        // this check ignores.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): holder
            flag 1 (0x2L): data
            flag 2 (0x4L): null
        flag mapping end*/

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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (39 == variableId) {
            setHolder((com.ebay.kr.auction.zenbetor.ui.viewholders.DetailLinkViewHolder) variable);
        }
        else if (24 == variableId) {
            setData((app.display.viewdata.ViewData.ScheduleViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
