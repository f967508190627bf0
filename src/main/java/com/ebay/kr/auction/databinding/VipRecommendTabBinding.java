/*
 * Data-binding class for a recommend tab that extends VipTabBinding with a ConstraintLayout tab
 * root and an indicator text. Setting the TabViewHolder sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings clears the flags and, when either bit was set, installs on clTab a click
 * listener that forwards clicks to the holder's onItemClick. One TabClickListener is created
 * lazily and reused; with a null holder, clTab gets a null listener.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TabViewHolder;

public class VipRecommendTabBinding extends VipTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_item_detail_tab_indicator, 1);
    }

    public VipRecommendTabBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent){
        // There are two slots: the root at 0 and the indicator text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VipRecommendTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0])
            , ((AppCompatTextView) bindings[1])
        );
        // Clears the tab root's tag after mapping; setRootTag then links the binding to root.
        this.clTab.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    private TabClickListener mTabClickListener;
    /**
     * Bit 0x1 means the holder changed and 0x2 means a full invalidate; the starting -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabViewHolder vipRecommendTabViewHolder = mVipRecommendTabViewHolder;
        TabClickListener vipRecommendTabItemClickBindingObject = null;
        // Example: right after construction the flags are 0x2, so this branch runs; with no holder
        // set yet, the listener object stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vipRecommendTabViewHolder != null) {
                    // read vipRecommendTabViewHolder::onItemClick
                    if (mTabClickListener == null) {
                        // One listener instance is kept and rebound to each new holder rather than
                        // created on every pass.
                        mTabClickListener = new TabClickListener();
                    }
                    vipRecommendTabItemClickBindingObject = mTabClickListener.bind(vipRecommendTabViewHolder);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no holder is set, which removes any earlier click listener from
            // clTab.
            this.clTab.setOnClickListener(vipRecommendTabItemClickBindingObject);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 91 is accepted; it routes to setVipRecommendTabViewHolder, and the cast
            // fails for a value that is not a TabViewHolder.
            if (91 == variableId) {
                setVipRecommendTabViewHolder((TabViewHolder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public final void setVipRecommendTabViewHolder(@Nullable TabViewHolder VipRecommendTabViewHolder) {
        this.mVipRecommendTabViewHolder = VipRecommendTabViewHolder;
        synchronized(this) {
            // Sets the holder bit, which the 0x3 mask in executeBindings picks up on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // The same id 91 is used to notify property observers of the holder change.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class TabClickListener implements android.view.View.OnClickListener{
        private TabViewHolder value;
        public final TabClickListener bind(TabViewHolder value){
            this.value = value;
            // Returning null for a null holder lets the caller clear the click listener instead of
            // installing one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards to the holder given in the most recent bind call.
            this.value.onItemClick(arg0); 
        }
    }
}
