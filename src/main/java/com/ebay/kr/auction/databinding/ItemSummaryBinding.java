/*
 * Data binding for one search result entry, built on SearchItemBinding. A single variable, a
 * SearchItem, drives the item image, an event tag image, an ad image, brand and description texts,
 * and a feedback rate and count. setItemData (or setVariable with id 54) stores the item, sets a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under a
 * lock. It then derives every text, URL and visibility from the item, using null or false whenever
 * a nested part is missing. Views are written only when the item bit or the invalidate bit was
 * set.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.auction.search.v3.data.AdBanner;
import com.ebay.kr.auction.search.v3.data.ItemScore;
import com.ebay.kr.auction.search.v3.data.SearchItem;
import com.ebay.kr.auction.search.v3.data.UxElement;

/**
 * Adds two views the parent class does not expose, the root layout and the event tag image.
 */
public class ItemSummaryBinding extends SearchItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll was called. executeBindings adds
     * bit 8 when the item image URL is null and bit 4 otherwise, and uses those only locally.
     */
    private long mDirtyFlags;
    /**
     * Root layout; it is held only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Event tag image whose source, visibility and content description come from the item's image
     * tag element.
     */
    @NonNull
    private final AppCompatImageView mboundView2;

    static {
        // Registers two view ids at slots 9 and 10 of the 11-slot bindings array; slots 0 to 8
        // hold the other mapped views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298422, 9);
        sparseIntArray.put(2131298104, 10);
    }

    public ItemSummaryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests an array of 11 slots, one more than the highest index (10) used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent in its constructor order: ad image 3, feedback 6, item
        // image 1, brand 4, description 5, feedback count 8, feedback rate 7, then the two
        // id-mapped views 10 and 9.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (View) bindings[9]);
        // All bits set at first; invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tags removes the markers the layout carried for mapBindings; the same is
        // done for each bound view below.
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.mboundView2 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.ivAdImage.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivItemImage.setTag(null);
        this.tvItemBrand.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemFeedbackCount.setTag(null);
        this.tvItemFeedbackRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.ebay.kr.auction.databinding.SearchItemBinding
    public final void setItemData(@Nullable SearchItem mItemData) {
        this.mItemData = mItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id 54 that setVariable accepts, so observers of that property learn of the
        // change.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A setItemData call made during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchItem mItemData = this.mItemData;
        // Non-zero when either the item changed (bit 1) or invalidateAll ran (bit 2).
        long itemDataDirty = dirtyFlags & 3L;
        boolean itemImageMissing = false;
        String itemImageUrl;
        String feedbackRateText;
        boolean tagVisible;
        boolean adVisible;
        boolean brandVisible;
        String scoreDescription;
        String tagImageUrl;
        String tagAltText;
        String brandText;
        boolean isScoreVisible;
        boolean descVisible;
        String feedbackCountText;
        String itemText;
        if (itemDataDirty != 0L) {
            UxElement uxElementBrand;
            ItemScore itemScore;
            UxElement uxElementItem;
            UxElement uxElementImageTagForEvent;
            AdBanner adBanner;
            // A null item sets all five parts to null, which below turns into hidden views and
            // null texts.
            if (mItemData != null) {
                uxElementBrand = mItemData.getBrand();
                itemScore = mItemData.getScore();
                uxElementItem = mItemData.getItem();
                uxElementImageTagForEvent = mItemData.getImageTagForEvent();
                adBanner = mItemData.getAdBanner();
            } else {
                uxElementBrand = null;
                itemScore = null;
                uxElementItem = null;
                uxElementImageTagForEvent = null;
                adBanner = null;
            }
            brandText = uxElementBrand != null ? uxElementBrand.getText() : null;
            UxElement uxElementFeedbackCount;
            float score;
            // Without a score object the score defaults to 0.0f and the score views are hidden.
            if (itemScore != null) {
                uxElementFeedbackCount = itemScore.getFeedbackCount();
                isScoreVisible = itemScore.isScoreVisible();
                scoreDescription = itemScore.getScoreDescription();
                score = itemScore.getScore();
            } else {
                score = 0.0f;
                isScoreVisible = false;
                uxElementFeedbackCount = null;
                scoreDescription = null;
            }
            if (uxElementItem != null) {
                itemImageUrl = uxElementItem.getImageUrl();
                itemText = uxElementItem.getText();
            } else {
                itemText = null;
                itemImageUrl = null;
            }
            if (uxElementImageTagForEvent != null) {
                tagImageUrl = uxElementImageTagForEvent.getImageUrl();
                tagAltText = uxElementImageTagForEvent.getAltText();
            } else {
                tagImageUrl = null;
                tagAltText = null;
            }
            // The tag is shown whenever the element exists, even if its image URL is null.
            tagVisible = uxElementImageTagForEvent != null;
            String title = adBanner != null ? adBanner.getTitle() : null;
            boolean isEmpty = TextUtils.isEmpty(brandText);
            // Example: a score of 4.5f gives "4.5", and a missing score gives "0.0", which stays
            // hidden because isScoreVisible is false.
            feedbackRateText = String.valueOf(score);
            // Only null counts as missing here, so an empty URL string is passed to the image
            // loader unchanged.
            itemImageMissing = itemImageUrl == null;
            boolean isEmpty2 = TextUtils.isEmpty(itemText);
            boolean isEmpty3 = TextUtils.isEmpty(title);
            if (itemDataDirty != 0L) {
                // Records the choice between the item image and the placeholder in the local flag
                // copy, which the placeholder lookup and image selection below read.
                if (itemImageMissing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // feedbackCount may be null; it is passed to getString as the format argument without
            // any fallback.
            String feedbackCount = uxElementFeedbackCount != null ? uxElementFeedbackCount.getText() : null;
            // Brand, description and ad views are visible only when their text is non-empty;
            // TextUtils.isEmpty treats null and "" alike.
            brandVisible = !isEmpty;
            descVisible = !isEmpty2;
            adVisible = !isEmpty3;
            feedbackCountText = this.tvItemFeedbackCount.getResources().getString(2131886429, feedbackCount);
        } else {
            // Neither bit 1 nor bit 2 was set, so these defaults are never written to views
            // because of the guard below.
            brandVisible = false;
            tagVisible = false;
            adVisible = false;
            itemText = null;
            brandText = null;
            feedbackCountText = null;
            itemImageUrl = null;
            feedbackRateText = null;
            scoreDescription = null;
            tagImageUrl = null;
            tagAltText = null;
            descVisible = false;
            isScoreVisible = false;
        }
        // the placeholder image is only resolved when the item has no image URL
        String noImageUrl = (dirtyFlags & 8L) != 0L && mItemData != null ? mItemData.getItemNoImage() : null;
        long itemDataChanged = dirtyFlags & 3L;
        // Example: an item whose image URL is null resolves to getItemNoImage(). One with "a.jpg"
        // keeps "a.jpg", and when no relevant bit is set the result is null and is not used.
        String itemImage = itemDataChanged != 0L ? itemImageMissing ? noImageUrl : itemImageUrl : null;
        // Views are touched only on item change or invalidation, so a pass triggered by something
        // else leaves them as they are.
        if (itemDataChanged != 0L) {
            BindingAdapters.setVisible(this.ivAdImage, adVisible);
            BindingAdapters.setVisible(this.ivFeedback, isScoreVisible);
            // Only the URL varies between calls; every other argument to setSrcImage is a fixed
            // default.
            BindingAdapters.setSrcImage(this.ivItemImage, itemImage, false, 0, null, false, false, null, false, false, 0, null);
            BindingAdapters.setVisible(this.mboundView2, tagVisible);
            BindingAdapters.setSrcImage(this.mboundView2, tagImageUrl, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvItemBrand, brandText);
            BindingAdapters.setVisible(this.tvItemBrand, brandVisible);
            TextViewBindingAdapter.setText(this.tvItemDesc, itemText);
            BindingAdapters.setVisible(this.tvItemDesc, descVisible);
            TextViewBindingAdapter.setText(this.tvItemFeedbackCount, feedbackCountText);
            BindingAdapters.setVisible(this.tvItemFeedbackCount, isScoreVisible);
            TextViewBindingAdapter.setText(this.tvItemFeedbackRate, feedbackRateText);
            BindingAdapters.setVisible(this.tvItemFeedbackRate, isScoreVisible);
            // Content descriptions are applied only when getBuildSdkInt reports at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.tvItemDesc.setContentDescription(itemText);
                this.mboundView2.setContentDescription(tagAltText);
                // The rate's accessible text is the score description, not the numeric rate shown
                // on screen.
                this.tvItemFeedbackRate.setContentDescription(scoreDescription);
                this.tvItemBrand.setContentDescription(brandText);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2; executeBindings checks bits 1 and 2 together, so
            // a full pass still runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 54 is accepted; the cast throws ClassCastException if a non-SearchItem
        // is passed with that id.
        if (54 != variableId) {
            return false;
        }
        setItemData((SearchItem) variable);
        return true;
    }
}
