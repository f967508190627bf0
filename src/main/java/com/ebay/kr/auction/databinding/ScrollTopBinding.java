/*
 * Binds a RelativeLayout root that holds a RecyclerView, a scroll-top ImageView and a
 * RelativeLayout found under the EmptyView id, and wires the image's click to a CLPFragment
 * variable. setClpFragment marks the binding dirty. executeBindings then points one reused
 * listener at the current fragment, or removes the click handler when the fragment is null. A
 * click scrolls rvClp in the fragment's binding back to position 0.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.gnb.screen.fragment.CLPFragment;

public class ScrollTopBinding extends ClpFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only rvClp and EmptyView are found by id, into slots 2 and 3. Slot 0 is the root, and slot
     * 1, the scroll-top image, is filled from its layout tag, which the constructor clears below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Created lazily on the first bind that has a fragment and reused afterwards, so a rebind only
     * swaps its target.
     */
    private ScrollTopClickListener mClpFragmentOnClickScrollTopAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a fragment change and bit 2 a full invalidation. The initial -1 keeps all bits
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rvClp, 2);
        sViewsWithIds.put(R.id.EmptyView, 3);
    }

    public ScrollTopBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped before the superclass constructor receives them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds
        ));
    }

    private ScrollTopBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[3]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setClpFragment(@Nullable CLPFragment value) {
        this.mClpFragment = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CLPFragment view = this.mClpFragment;
        // Either bit rebinds the listener. For example, setClpFragment(null) leaves 1, so bits is
        // 1, view is null, viewOnClickListener stays null and the click handler is removed.
        long bits = dirtyFlags & 3L;
        ScrollTopBinding.ScrollTopClickListener viewOnClickListener = null;
        if ((bits != 0L) && (view != null)) {
            ScrollTopBinding.ScrollTopClickListener scrollTopClickListener = this.mClpFragmentOnClickScrollTopAndroidViewViewOnClickListener;
            if (scrollTopClickListener == null) {
                scrollTopClickListener = new ScrollTopBinding.ScrollTopClickListener();
                this.mClpFragmentOnClickScrollTopAndroidViewViewOnClickListener = scrollTopClickListener;
            }
            // bind returns the listener itself here, because the check above guarantees a non-null
            // fragment.
            viewOnClickListener = scrollTopClickListener.bind(view);
        }

        if ((bits != 0L)) {
            this.scrollTop.setOnClickListener(viewOnClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean retVal = true;
        if (13 == variableId) {
            setClpFragment((CLPFragment) object);
        } else {
            retVal = false;
        }

        return retVal;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ScrollTopClickListener implements View.OnClickListener {
        private CLPFragment value;

        public final ScrollTopBinding.ScrollTopClickListener bind(CLPFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click handler instead
            // of attaching a listener with no target.
            return (value == null) ? null : this;
        }

        @Override
        public final void onClick(View view) {
            // Goes through the fragment's binding at click time, so it scrolls whichever rvClp
            // that binding holds at that moment.
            this.value.getBinding().rvClp.scrollToPosition(0);
        }
    }
}
