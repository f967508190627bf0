/*
 * Binds an ItemListProvider and a ClickHandler to a delivery statistics card made of a title row,
 * an expand button, up to three arrival-info text rows, three included statistics bar bindings and
 * a remark text. Setters store a variable, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, derives every
 * display value from the snapshot, writes the views and then runs the three child bar bindings.
 * The view-data path fills the card from the item summary list, and the list's size decides how
 * many rows and bars show. The click path wraps the handler in a reused ExpandClickListener for
 * the expand button.
 */
package com.ebay.kr.mage.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.recentview.ui.ClickHandler;
import app.recentview.ui.ItemListProvider;
import app.recentview.ui.ItemSummary;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.ui.BindingVariableIds;
import com.ebay.kr.mage.ui.R;

public class DeliveryStatisticsBinding extends ArrivalInfoBinding  {

    /**
     * Describes the layout's includes: 17 binding slots in all, where slot 7 contains three copies
     * of the bar view layout, bound into slots 12, 13 and 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; mapBindings places them in slots 15
     * and 16 so the superclass constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        final String[] layoutNames0 =
                {"rv_vip_item_delivery_statistics_bar_view", "rv_vip_item_delivery_statistics_bar_view", "rv_vip_item_delivery_statistics_bar_view"};
        final int[] layoutIds0 =
                new int[] {
                        com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_bar_view,
                        com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_bar_view,
                        com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_bar_view
                };
        final int[] includes0 =  {
                12, 13, 14
        };
        sIncludes =
                new ViewDataBinding.IncludedLayouts(17);
        // Index 7 is the parent of the includes. The three arrays are parallel, so the nth tag,
        // the nth slot and the nth layout id together describe the nth include.
        sIncludes.setIncludes(7, layoutNames0, includes0, layoutIds0);
        final SparseIntArray viewsWithIds =
                sViewsWithIds =
                        new SparseIntArray();
        viewsWithIds.put(com.ebay.kr.mage.ui.R.id.llArrivalInfos, 15);
        viewsWithIds.put(com.ebay.kr.mage.ui.R.id.dividerAdditionalRemark, 16);
    }
    /**
     * Root view of the layout, from slot 0; its visibility shows or hides the whole card.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a click handler and reused afterwards, so later rebinds
     * only swap the handler it forwards to.
     */
    private DeliveryStatisticsBinding.ExpandClickListener mExpandClickListener;
    /**
     * Starts with every bit set until invalidateAll replaces it with 0x20 at the end of
     * construction.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns a 17-entry array, filling the slots
     * named in sIncludes and sViewsWithIds; the private constructor then hands those views out by
     * index.
     */
    public DeliveryStatisticsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DeliveryStatisticsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the superclass constructor
        // takes; a slot holding a different view type would throw ClassCastException here.
        super(bindingComponent, root, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (View) bindings[16],
                (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[3],
                (StatisticsBarBinding) bindings[12], (StatisticsBarBinding) bindings[13], (StatisticsBarBinding) bindings[14],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (View) bindings[6]);
        // Tags on bound views are cleared once mapBindings has used them to locate the views.
        this.clContentLayout.setTag(null);
        this.clTitleLayout.setTag(null);
        this.ivExpandBtnChavron.setTag(null);
        this.llExpandStatisticsBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each bar binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.statisticsBarView0);
        setContainedBinding(this.statisticsBarView1);
        setContainedBinding(this.statisticsBarView2);
        this.tvAdditionalRemark.setTag(null);
        this.tvArrivalInfo0.setTag(null);
        this.tvArrivalInfo1.setTag(null);
        this.tvArrivalInfo2.setTag(null);
        this.tvExpandBtnInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatisticsTitleDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the card shows its plain layout content until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit 0x8 marks the handler as changed, and executeBindings re-wires the button listener only
     * when 0x8 or 0x20 is set. The bit is raised under the same lock that executeBindings uses to
     * snapshot and clear the flags, so a change made during a bind is kept for the next pass.
     */
    @Override
    public final void setClickListener(@Nullable ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 marks the view data as changed, and every display value except the click listener
     * is recomputed under mask 0x30. A null value is accepted: all derived flags resolve to false,
     * which hides the card root.
     */
    @Override
    public final void setStatisticsViewData(@Nullable ItemListProvider StatisticsViewData) {
        this.mStatisticsViewData = StatisticsViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.statisticsViewData);
        super.requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or while any of the three bar bindings has
     * pending bindings of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statisticsBarView0.hasPendingBindings()) {
            return true;
        }
        if (statisticsBarView1.hasPendingBindings()) {
            return true;
        }
        if (statisticsBarView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. Because 0x20 lies in both the 0x28 click mask and the
     * 0x30 data mask, the next executeBindings refreshes every view. The bar bindings are
     * invalidated too, so they rebind in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        statisticsBarView0.invalidateAll();
        statisticsBarView1.invalidateAll();
        statisticsBarView2.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches generic variable ids to the typed setters and returns false for any other id. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.clickListener == variableId) {
            setClickListener((ClickHandler) variable);
        }
        else if (BindingVariableIds.statisticsViewData == variableId) {
            setStatisticsViewData((ItemListProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to the three bar bindings so they share this binding's lifecycle
     * owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statisticsBarView0.setLifecycleOwner(lifecycleOwner);
        statisticsBarView1.setLifecycleOwner(lifecycleOwner);
        statisticsBarView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a whole-object change (BindingVariableIds._all) marks this binding dirty; individual field ids are
     * ignored.
     */
    public final boolean onClickListenerChanged(int localFieldId) {
        // Sets bit 0x1 and reports a change only for field id 0; any other id returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatisticsViewDataChanged(int localFieldId) {
        // Follows the same pattern with bit 0x2: field id 0 marks a change and other ids are
        // ignored.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x4 for the first bar binding; the ChildDataBinding
     * argument is not read.
     */
    private boolean onChildDataBindingStatisticsBarBinding0(StatisticsBarBinding ChildDataBinding, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field slot: 0 goes to the click-listener handler, 1 to the view-data
        // handler and 2 to the first bar binding. Unknown slots report no change.
        switch (localFieldId) {
        case 0 :
            return onClickListenerChanged(fieldId);
        case 1 :
            return onStatisticsViewDataChanged(fieldId);
        case 2 :
            return onChildDataBindingStatisticsBarBinding0((StatisticsBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step. A setter that runs after this point
        // sets its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once so the whole pass works from one consistent pair, even if a
        // setter replaces a field meanwhile.
        ClickHandler clickListener = mClickListener;
        ItemListProvider statisticsViewData = mStatisticsViewData;
        ExpandClickListener llExpandStatisticsBtnOnClickListener;
        // The click listener is rebuilt when the handler changed (0x8) or after a full invalidate
        // (0x20). With a null handler the button receives a null listener, which clears any
        // earlier one.
        if ((dirtyFlags & 0x28L) != 0L && clickListener != null) {
            ExpandClickListener expandClickListener = mExpandClickListener;
            if (expandClickListener == null) {
                expandClickListener = new ExpandClickListener();
                mExpandClickListener = expandClickListener;
            }
            llExpandStatisticsBtnOnClickListener = expandClickListener.withValue(clickListener);
        } else {
            llExpandStatisticsBtnOnClickListener = null;
        }

        // The extra bits set below record which branch each conditional expression took
        long statisticsViewDataDirty = dirtyFlags & 0x30L;
        boolean statisticsViewDataNotNull;
        List<ItemSummary> statisticsData;
        boolean statisticsDataNotNull;
        Drawable expandMoreLessBtnChevron;
        boolean hasThirdItem;
        String additionalMessage;
        boolean hasFirstItem;
        boolean hasSecondItem;
        String title;
        String expandBtnContentDescription;
        boolean expandMoreLessBtnVisible;
        // Display values are recomputed only when 0x10 or 0x20 is set. Otherwise every local takes
        // a neutral default, and the view writes further down are skipped under the same mask.
        if (statisticsViewDataDirty != 0L) {
            statisticsViewDataNotNull = statisticsViewData != null;
            if (statisticsViewDataDirty != 0L) {
                if (statisticsViewDataNotNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // A null provider behaves like an empty one: no title, no items, collapsed state and
            // no remark.
            if (statisticsViewData != null) {
                statisticsData = statisticsViewData.getItemSummaries();
                expandMoreLessBtnVisible = statisticsViewData.isVisible();
                additionalMessage = statisticsViewData.getSubtitle();
                title = statisticsViewData.getTitle();
            } else {
                title = null;
                statisticsData = null;
                expandMoreLessBtnVisible = false;
                additionalMessage = null;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                // The isVisible() result serves as the expanded state. It picks the up chevron and
                // the close description just below, and later decides whether the content layout
                // and divider show.
                dirtyFlags |= expandMoreLessBtnVisible ? 139586437120L : 69793218560L;
            }
            statisticsDataNotNull = statisticsData != null;
            // The chevron and content description use isVisible() exactly as returned, before the
            // expand-button check further down can force the expanded state off.
            expandMoreLessBtnChevron = AppCompatResources.getDrawable(ivExpandBtnChavron.getContext(),
                    expandMoreLessBtnVisible ? R.drawable.gds_chevron_up : R.drawable.gds_chevron_down);
            expandBtnContentDescription = llExpandStatisticsBtn.getResources()
                    .getString(expandMoreLessBtnVisible ? R.string.accessibility_delivery_statistics_info_close
                    : R.string.accessibility_delivery_statistics_info_open);
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= statisticsDataNotNull ? 2097152L : 1048576L;
            }
            int statisticsDataSize;
            // A null list counts as size 0, which makes all three has-item flags false.
            if (statisticsData != null) {
                statisticsDataSize = statisticsData.size();
            } else {
                statisticsDataSize = 0;
            }
            // Each flag guards both a list index and a row. For a list of 2 items, hasFirstItem
            // and hasSecondItem are true and hasThirdItem is false, so rows 0 and 1 and bars 0 and
            // 1 show, and index 2 is never read.
            hasFirstItem = statisticsDataSize > 0;
            hasSecondItem = statisticsDataSize > 1;
            hasThirdItem = statisticsDataSize > 2;
            if ((dirtyFlags & 0x30L) != 0L) {
                // These bits are the only way into the item-0 block below, so
                // statisticsData.get(0) runs only when the list has at least one entry. The same
                // holds for indexes 1 and 2 with the next two pairs of bits.
                if (hasFirstItem) {
                    dirtyFlags |= 0x820080000L;
                } else {
                    dirtyFlags |= 0x410040000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasSecondItem) {
                    dirtyFlags |= 0xa0200000000L;
                } else {
                    dirtyFlags |= 0x50100000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasThirdItem) {
                    dirtyFlags |= 0x28080L;
                } else {
                    dirtyFlags |= 0x14040L;
                }
            }
        } else {
            title = null;
            expandMoreLessBtnChevron = null;
            statisticsData = null;
            expandBtnContentDescription = null;
            hasThirdItem = false;
            statisticsViewDataNotNull = false;
            expandMoreLessBtnVisible = false;
            statisticsDataNotNull = false;
            additionalMessage = null;
            hasFirstItem = false;
            hasSecondItem = false;
        }

        boolean arrivalInfoItemContainer0IsEnabled;
        ItemSummary arrivalInfoItemContainer0;
        String arrivalInfoItemContainer0Name;
        // Reads item 0 along with its name and enabled state. Both inner checks test bits from the
        // true branch of hasFirstItem, so they pass whenever this block runs, and a null element
        // at that index yields a null name and false enabled.
        if ((dirtyFlags & 0x820080000L) != 0L) {
            if (statisticsData != null) {
                arrivalInfoItemContainer0 = statisticsData.get(0);
            } else {
                arrivalInfoItemContainer0 = null;
            }
            if ((dirtyFlags & 0x800000000L) != 0L && arrivalInfoItemContainer0 != null) {
                arrivalInfoItemContainer0IsEnabled = arrivalInfoItemContainer0.isEnabled();
            } else {
                arrivalInfoItemContainer0IsEnabled = false;
            }
            if ((dirtyFlags & 0x80000L) != 0L && arrivalInfoItemContainer0 != null) {
                arrivalInfoItemContainer0Name = arrivalInfoItemContainer0.getName();
            } else {
                arrivalInfoItemContainer0Name = null;
            }
        } else {
            arrivalInfoItemContainer0IsEnabled = false;
            arrivalInfoItemContainer0 = null;
            arrivalInfoItemContainer0Name = null;
        }

        boolean arrivalInfoItemContainer1IsEnabled;
        ItemSummary arrivalInfoItemContainer1;
        String arrivalInfoItemContainer1Name;
        // Does the same extraction for index 1, entered only when hasSecondItem set its bits.
        if ((0xa0200000000L & dirtyFlags) != 0L) {
            if (statisticsData != null) {
                arrivalInfoItemContainer1 = statisticsData.get(1);
            } else {
                arrivalInfoItemContainer1 = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L && arrivalInfoItemContainer1 != null) {
                arrivalInfoItemContainer1IsEnabled = arrivalInfoItemContainer1.isEnabled();
            } else {
                arrivalInfoItemContainer1IsEnabled = false;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L && arrivalInfoItemContainer1 != null) {
                arrivalInfoItemContainer1Name = arrivalInfoItemContainer1.getName();
            } else {
                arrivalInfoItemContainer1Name = null;
            }
        } else {
            arrivalInfoItemContainer1IsEnabled = false;
            arrivalInfoItemContainer1 = null;
            arrivalInfoItemContainer1Name = null;
        }

        boolean arrivalInfoItemContainer2IsEnabled;
        String arrivalInfoItemContainer2Name;
        ItemSummary arrivalInfoItemContainer2;
        // Does the same extraction for index 2, entered only when hasThirdItem set its bits.
        if ((dirtyFlags & 0x28080L) != 0L) {
            if (statisticsData != null) {
                arrivalInfoItemContainer2 = statisticsData.get(2);
            } else {
                arrivalInfoItemContainer2 = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L && arrivalInfoItemContainer2 != null) {
                arrivalInfoItemContainer2IsEnabled = arrivalInfoItemContainer2.isEnabled();
            } else {
                arrivalInfoItemContainer2IsEnabled = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L && arrivalInfoItemContainer2 != null) {
                arrivalInfoItemContainer2Name = arrivalInfoItemContainer2.getName();
            } else {
                arrivalInfoItemContainer2Name = null;
            }
        } else {
            arrivalInfoItemContainer2IsEnabled = false;
            arrivalInfoItemContainer2 = null;
            arrivalInfoItemContainer2Name = null;
        }

        long expandBtnDirty = dirtyFlags & 0x30L;
        Drawable clTitleBg;
        boolean expandStatisticsBtnVisible;
        // The expand button shows only when the list is non-null and has at least one item. For
        // example, an empty list hides it even if isVisible() returns true.
        if (expandBtnDirty != 0L) {
            if (statisticsDataNotNull) {
                expandStatisticsBtnVisible = hasFirstItem;
            } else {
                expandStatisticsBtnVisible = false;
            }
            if (expandBtnDirty != 0L) {
                dirtyFlags |= expandStatisticsBtnVisible ? 549755814400L : 274877907200L;
            }
            // When the button shows, the title row uses the background rounded at the top only;
            // otherwise it uses the fully rounded background.
            clTitleBg = expandStatisticsBtnVisible
                    ? AppCompatResources.getDrawable(clTitleLayout.getContext(),
                    R.drawable.rv_vip_border_top_round_solid_gray50_stroke_gray300)
                    : AppCompatResources.getDrawable(clTitleLayout.getContext(),
                    R.drawable.rv_vip_border_round_solid_gray50_stroke_gray300);
        } else {
            clTitleBg = null;
            expandStatisticsBtnVisible = false;
        }
        // The card root is visible only when the view data is non-null and its title is non-empty.
        // A null or empty title hides the whole card even when items exist.
        boolean isArrivalInfoTitleVisible = (dirtyFlags & 0x2000000L) != 0L ? !TextUtils.isEmpty(title) : false;

        long arrivalInfoDirty = dirtyFlags & 0x30L;
        int tvArrivalInfo1TextColor;
        int tvArrivalInfo2TextColor;
        int tvArrivalInfo0TextColor;
        if (arrivalInfoDirty != 0L) {
            // Each row's values are reset to null or false when its has-item flag is false, so
            // hidden bars and text rows also drop the data from a previous bind.
            if (!hasThirdItem) {
                arrivalInfoItemContainer2 = null;
            }
            if (!hasThirdItem) {
                arrivalInfoItemContainer2Name = null;
            }
            if (!hasThirdItem) {
                arrivalInfoItemContainer2IsEnabled = false;
            }
            if (!hasFirstItem) {
                arrivalInfoItemContainer0Name = null;
            }
            if (!statisticsViewDataNotNull) {
                isArrivalInfoTitleVisible = false;
            }
            if (!hasFirstItem) {
                arrivalInfoItemContainer0 = null;
            }
            if (!hasSecondItem) {
                arrivalInfoItemContainer1 = null;
            }
            if (!hasFirstItem) {
                arrivalInfoItemContainer0IsEnabled = false;
            }
            if (!hasSecondItem) {
                arrivalInfoItemContainer1IsEnabled = false;
            }
            if (!hasSecondItem) {
                arrivalInfoItemContainer1Name = null;
            }
            if (arrivalInfoDirty != 0L) {
                dirtyFlags |= arrivalInfoItemContainer2IsEnabled ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= arrivalInfoItemContainer0IsEnabled ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= arrivalInfoItemContainer1IsEnabled ? 8388608L : 4194304L;
            }
            // Enabled items are drawn in blue_500 and other items in gray_700. A hidden row still
            // gets gray_700, because its enabled flag was reset to false above.
            if (arrivalInfoItemContainer2IsEnabled) {
                tvArrivalInfo2TextColor = getColorFromResource(tvArrivalInfo2, R.color.blue_500);
            } else {
                tvArrivalInfo2TextColor = getColorFromResource(tvArrivalInfo2, R.color.gray_700);
            }
            tvArrivalInfo0TextColor = getColorFromResource(tvArrivalInfo0,
                    arrivalInfoItemContainer0IsEnabled ? R.color.blue_500 : R.color.gray_700);
            if (arrivalInfoItemContainer1IsEnabled) {
                tvArrivalInfo1TextColor = getColorFromResource(tvArrivalInfo1, R.color.blue_500);
            } else {
                tvArrivalInfo1TextColor = getColorFromResource(tvArrivalInfo1, R.color.gray_700);
            }
        } else {
            arrivalInfoItemContainer0 = null;
            isArrivalInfoTitleVisible = false;
            arrivalInfoItemContainer0Name = null;
            arrivalInfoItemContainer1Name = null;
            tvArrivalInfo0TextColor = 0;
            arrivalInfoItemContainer1 = null;
            arrivalInfoItemContainer2 = null;
            tvArrivalInfo2TextColor = 0;
            tvArrivalInfo1TextColor = 0;
            arrivalInfoItemContainer2Name = null;
        }

        long expandBtnInfoDirty = dirtyFlags & 0x30L;
        String expandMoreLessBtnInfo;
        if (expandBtnInfoDirty != 0L) {
            // The content area counts as expanded only when the expand button itself is visible,
            // so with no items it stays collapsed whatever isVisible() returned. The button's info
            // text then picks the contract or the expand string from that result.
            if (!expandStatisticsBtnVisible) {
                expandMoreLessBtnVisible = false;
            }
            if (expandBtnInfoDirty != 0L) {
                dirtyFlags |= expandMoreLessBtnVisible ? 2048L : 1024L;
            }
            expandMoreLessBtnInfo = tvExpandBtnInfo.getResources()
                    .getString(expandMoreLessBtnVisible ? R.string.chevron_contract_additional_explanation
                    : R.string.chevron_expand_additional_explanation);
        } else {
            expandMoreLessBtnVisible = false;
            expandMoreLessBtnInfo = null;
        }

        // All view writes in this block share the 0x30 mask of the values computed above, so a
        // pass triggered only by 0x8 leaves them untouched.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setVisible(this.clContentLayout, expandMoreLessBtnVisible);
            ViewBindingAdapter.setBackground(this.clTitleLayout, clTitleBg);
            if (this.ivExpandBtnChavron != null) {
                this.ivExpandBtnChavron.setImageDrawable(expandMoreLessBtnChevron);
            }
            BindingAdapters.setVisible(this.llExpandStatisticsBtn, expandStatisticsBtnVisible);
            BindingAdapters.setVisible(this.mboundView0, isArrivalInfoTitleVisible);
            BindingAdapters.setVisible(this.statisticsBarView0.getRoot(), hasFirstItem);
            this.statisticsBarView0.setStatisticsData(arrivalInfoItemContainer0);
            BindingAdapters.setVisible(this.statisticsBarView1.getRoot(), hasSecondItem);
            this.statisticsBarView1.setStatisticsData(arrivalInfoItemContainer1);
            BindingAdapters.setVisible(this.statisticsBarView2.getRoot(), hasThirdItem);
            this.statisticsBarView2.setStatisticsData(arrivalInfoItemContainer2);
            TextViewBindingAdapter.setText(this.tvAdditionalRemark, additionalMessage);
            BindingAdapters.setVisible(this.tvArrivalInfo0, hasFirstItem);
            TextViewBindingAdapter.setText(this.tvArrivalInfo0, arrivalInfoItemContainer0Name);
            this.tvArrivalInfo0.setTextColor(tvArrivalInfo0TextColor);
            BindingAdapters.setVisible(this.tvArrivalInfo1, hasSecondItem);
            TextViewBindingAdapter.setText(this.tvArrivalInfo1, arrivalInfoItemContainer1Name);
            this.tvArrivalInfo1.setTextColor(tvArrivalInfo1TextColor);
            BindingAdapters.setVisible(this.tvArrivalInfo2, hasThirdItem);
            TextViewBindingAdapter.setText(this.tvArrivalInfo2, arrivalInfoItemContainer2Name);
            this.tvArrivalInfo2.setTextColor(tvArrivalInfo2TextColor);
            TextViewBindingAdapter.setText(this.tvExpandBtnInfo, expandMoreLessBtnInfo);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            BindingAdapters.setVisible(this.vStatisticsTitleDivider, expandMoreLessBtnVisible);
            // The content description is written only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.llExpandStatisticsBtn.setContentDescription(expandBtnContentDescription);
            }
        }
        // Click wiring has its own 0x28 mask, so a handler change alone rebinds only the button
        // listener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llExpandStatisticsBtn.setOnClickListener(llExpandStatisticsBtnOnClickListener);
        }
        // The child bar bindings run after their setStatisticsData calls, so they render the items
        // set in this pass right away.
        executeBindingsOn(statisticsBarView0);
        executeBindingsOn(statisticsBarView1);
        executeBindingsOn(statisticsBarView2);
    }
    // Listener Stub Implementations
    public static class ExpandClickListener implements View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; each withValue call replaces it.
         */
        private ClickHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public final ExpandClickListener withValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View arg0) {
            // Forwards the clicked view to the handler. executeBindings calls withValue only with
            // a non-null handler, so an installed instance has a handler to call.
            this.value.onViewClicked(arg0);
        }
    }
}
