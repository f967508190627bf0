/*
 * Binds a delivery card layout to a VipSmileDeliveryData item and a DeliveryDueDateViewHolder.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed.
 * Shipping-policy data from the item drives the nudge banner, its button, the club image, the
 * smile delivery image, the notice and the condition sub text. The item's timer-status and
 * time-text LiveData drive the timer icon, the condition text and its color, and the refresh
 * views. The holder supplies two click listeners, which are cached in fields and re-pointed at the
 * current holder on each holder rebind.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.common.extension.DimensionExtKt;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.DisplayTextKtKt;

import uiutil.ColorParser;
import app.vip.ShippingPolicy;
import app.vip.VipSmileDeliveryData;

import java.util.List;

public class ViewBindingClubCard extends SmileDeliveryNudgeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids that carry no binding expressions to fixed slots 14 to 17 of the bindings
     * array; the other slots are located through tags in the layout.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadBenefitContainer, 14);
        sViewsWithIds.put(R.id.more, 15);
        sViewsWithIds.put(R.id.tv_refresh, 16);
        sViewsWithIds.put(R.id.delivery2, 17);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These listeners are created on the first holder rebind and reused afterwards, each holding
     * the current holder.
     */
    private nudgeClickListener mHolderClickNudgeAndroidViewViewOnClickListener;
    private refreshClickListener mHolderClickRefreshAndroidViewViewOnClickListener;

    public ViewBindingClubCard(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Collects 18 view references into an array that the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewBindingClubCard(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by slot index, so the slot order must match sViewsWithIds and
        // the layout tags, or the casts fail or point at the wrong views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then attaches
        // this binding to the root view.
        this.btnRefresh.setTag(null);
        this.icClub.setTag(null);
        this.icRefresh.setTag(null);
        this.icRight.setTag(null);
        this.icSmileDelivery.setTag(null);
        this.icTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nudgeContainer.setTag(null);
        this.tvClub.setTag(null);
        this.tvClubFree.setTag(null);
        this.tvCondition.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvSmileNotice.setTag(null);
        this.tvSubText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them, setting 0x20, a bit that every mask in
     * executeBindings includes, so the next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by variable id. Ids 52 and 39 go through setItem and setHolder, which mark dirty
     * bits and request a rebind. Id 42 is only stored in mIsClickableContainer, with no dirty bit
     * and no rebind request. Unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setItem((VipSmileDeliveryData) variable);
        }
        else if (42 == variableId) {
            mIsClickableContainer = (Boolean) variable;
        }
        else if (39 == variableId) {
            setHolder((com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the holder; only the click-listener step of executeBindings reads it.
     */
    @Override
    public final void setHolder(@androidx.annotation.Nullable com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the item. It is part of every item mask (0x24, 0x25, 0x26, 0x27), so a new
     * item recomputes all item-driven views and re-registers both LiveData observers.
     */
    @Override
    public final void setItem(@androidx.annotation.Nullable VipSmileDeliveryData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Called for LiveData slot 0, the timer status. Field id 0 sets bit 0x1, which the timer masks
     * 0x25 and 0x27 pick up; any other field id is ignored and returns false.
     */
    public final boolean onChangeItemTimerStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each view group below is updated only when its mask overlaps the snapshot of dirty bits, so
     * a holder-only change (0x10) touches just the click listeners.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipSmileDeliveryData item = mItem;
        DeliveryDueDateViewHolder Holder = mHolder;
        String smileNoticeColor;
        boolean buttonVisible;
        String buttonColor;
        String buttonText;
        int timerNotNormal;
        int conditionTextColor;
        boolean timeOver;
        String subText;
        String subTextColor;
        String nudgeAltText;
        boolean subTextVisible;
        String imageUrl;
        ShippingPolicy shippingPolicy;
        SpannableStringBuilder nudgeTitleText;
        ShippingPolicy.ShippingCondition condition;
        String smileDeliveryAltText;
        float subTextMarginStart;
        boolean smileDeliveryVisible;
        boolean landingUrlVisible;
        LiveData conditionTextData;
        String smileDeliveryImageUrl;
        boolean imageVisible;
        String smileNotice;
        boolean smileNoticeVisible;
        boolean nudgeTitleVisible;
        Drawable timerDrawable;
        float imageHeight;
        String nudgeBgColor;
        boolean nudgeVisible;
        boolean conditionTextVisible;
        String conditionText;
        // 0x27 covers the timer-status, time-text and item bits plus full invalidation; when none
        // of them is set, no item-driven value is needed.
        if ((dirtyFlags & 0x27L) != 0) {
            // Shipping-policy values are recomputed only when the item changed or everything was
            // invalidated (0x24). A LiveData-only change keeps the defaults in the else branch,
            // and no view reads those defaults because the views that use them are also behind
            // 0x24.
            long itemFlags = dirtyFlags & 0x24L;
            if (itemFlags != 0) {
                if (item != null) {
                    shippingPolicy = item.getData();
                } else {
                    shippingPolicy = null;
                }
                ShippingPolicy.ShippingNudge nudge;
                if (shippingPolicy != null) {
                    condition = shippingPolicy.getShippingCondition();
                    smileDeliveryAltText = shippingPolicy.getSmileShippingTitleImageAltText();
                    smileNoticeColor = shippingPolicy.getSmileShippingNoticeColor();
                    smileNotice = shippingPolicy.getSmileShippingNotice();
                    smileDeliveryImageUrl = shippingPolicy.getSmileShippingTitleImageUrl();
                    nudge = shippingPolicy.getShippingNudge();
                } else {
                    condition = null;
                    smileDeliveryAltText = null;
                    smileNoticeColor = null;
                    smileNotice = null;
                    smileDeliveryImageUrl = null;
                    nudge = null;
                }
                String conditionLabel;
                if (condition != null) {
                    conditionLabel = condition.getText();
                    subText = condition.getSubText();
                    subTextColor = condition.getHighlightSubTextColor();
                } else {
                    conditionLabel = null;
                    subText = null;
                    subTextColor = null;
                }
                boolean smileNoticeEmpty = TextUtils.isEmpty(smileNotice);
                boolean smileDeliveryImageEmpty = TextUtils.isEmpty(smileDeliveryImageUrl);
                // The nudge banner shows whenever the policy carries a nudge object, whatever that
                // object contains.
                if (nudge != null) {
                    nudgeVisible = true;
                } else {
                    nudgeVisible = false;
                }
                ShippingPolicy.Button button;
                ShippingPolicy.Image image;
                Boolean buttonVisibleValue;
                List<DisplayText> nudgeTitle;
                if (nudge != null) {
                    nudgeBgColor = nudge.getBackgroundColor();
                    button = nudge.getButton();
                    image = nudge.getImage();
                    nudgeAltText = nudge.getAltText();
                    nudgeTitle = nudge.getTexts();
                    buttonVisibleValue = nudge.isButtonShow();
                } else {
                    nudgeTitle = null;
                    buttonVisibleValue = null;
                    nudgeBgColor = null;
                    button = null;
                    image = null;
                    nudgeAltText = null;
                }
                boolean conditionLabelEmpty = TextUtils.isEmpty(conditionLabel);
                boolean subTextEmpty = TextUtils.isEmpty(subText);
                smileNoticeVisible = !smileNoticeEmpty;
                smileDeliveryVisible = !smileDeliveryImageEmpty;
                getRoot().getContext();
                nudgeTitleText = DisplayTextKtKt.toSpannableStringBuilder(nudgeTitle, getRoot().getContext(), false, true, "");
                // The title counts as visible for any non-null list, including an empty one.
                nudgeTitleVisible = nudgeTitle != null;
                // safeUnbox turns a missing isButtonShow value into false.
                buttonVisible = ViewDataBinding.safeUnbox(buttonVisibleValue);
                if (itemFlags != 0) {
                    dirtyFlags |= conditionLabelEmpty ? 0x8000L : 0x4000L;
                }
                String landingUrl;
                if (button != null) {
                    buttonColor = button.getTextColor();
                    buttonText = button.getText();
                    landingUrl = button.getLandingUrl();
                } else {
                    buttonColor = null;
                    buttonText = null;
                    landingUrl = null;
                }
                Integer imageHeightValue;
                if (image != null) {
                    imageUrl = image.getImageUrl();
                    imageHeightValue = image.getHeight();
                } else {
                    imageHeightValue = null;
                    imageUrl = null;
                }
                // leave a 2dp gap before the sub text only when the condition has a label
                if (conditionLabelEmpty) {
                    subTextMarginStart = DimensionExtKt.dpToPx(0);
                } else {
                    subTextMarginStart = DimensionExtKt.dpToPx(2);
                }
                subTextVisible = !subTextEmpty;
                boolean landingUrlEmpty = TextUtils.isEmpty(landingUrl);
                boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
                // A missing image height unboxes to 0, which gives the club image a height of 0px;
                // a height of 20 becomes dpToPx(20).
                int imageHeightDp = ViewDataBinding.safeUnbox(imageHeightValue);
                landingUrlVisible = !landingUrlEmpty;
                imageVisible = !imageUrlEmpty;
                imageHeight = DimensionExtKt.dpToPx(imageHeightDp);
            } else {
                nudgeTitleVisible = false;
                buttonVisible = false;
                smileNoticeVisible = false;
                smileDeliveryVisible = false;
                nudgeVisible = false;
                landingUrlVisible = false;
                subTextVisible = false;
                imageVisible = false;
                subTextMarginStart = 0.0F;
                imageHeight = 0.0F;
                buttonColor = null;
                shippingPolicy = null;
                nudgeTitleText = null;
                condition = null;
                smileDeliveryAltText = null;
                smileNoticeColor = null;
                smileNotice = null;
                smileDeliveryImageUrl = null;
                buttonText = null;
                subText = null;
                subTextColor = null;
                nudgeBgColor = null;
                nudgeAltText = null;
                imageUrl = null;
            }
            // The timer status is read outside the item-only branch, so a timer-status change
            // (0x1) on its own still refreshes the timer views.
            LiveData timerStatusData;
            if (item != null) {
                timerStatusData = item.getTimerStatus();
            } else {
                timerStatusData = null;
            }
            // Observes the timer-status LiveData in local slot 0, replacing any earlier
            // registration; its changes return through onFieldChange as bit 0x1. Data binding
            // observes LiveData only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, timerStatusData);
            VipSmileDeliveryData.TimerStatus timerStatus;
            if (timerStatusData != null) {
                timerStatus = (VipSmileDeliveryData.TimerStatus) timerStatusData.getValue();
            } else {
                timerStatus = null;
            }
            // Any status other than Normal counts as not normal, including a null LiveData or a
            // null value. TimeOver gives 1 and Normal gives 0.
            if (timerStatus != VipSmileDeliveryData.TimerStatus.Normal) {
                timerNotNormal = 1;
            } else {
                timerNotNormal = 0;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // Records which timer branch was taken. Of these bits, only 0x200 (part of the
                // not-normal set) is read later, where it triggers fetching the condition
                // highlight color.
                dirtyFlags |= timerNotNormal != 0 ? 0x2280L : 0x1140L;
            }
            // 0x800 marks the not-normal path, so the time text is re-read below even when only
            // the timer status changed.
            if ((dirtyFlags & 0x27L) != 0) {
                if (timerNotNormal != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            long timerStatusFlags = dirtyFlags & 0x25L;
            // Picks one of two drawable resources and one of two resource colors by timer state;
            // the color is passed alongside the condition color string further down.
            if (timerStatusFlags != 0) {
                timerDrawable = AppCompatResources.getDrawable(this.icTimer.getContext(), timerNotNormal != 0 ? 2131231530 : 2131231529);
                conditionTextColor = timerNotNormal != 0 ? ViewDataBinding.getColorFromResource(tvCondition, 2131100608)
                        : ViewDataBinding.getColorFromResource(tvCondition, 2131099834);
            } else {
                conditionTextColor = 0;
                timerDrawable = null;
            }
            // timeOver requires the exact TimeOver value. A null status therefore gets the
            // not-normal drawable but keeps the refresh views hidden.
            if (timerStatusFlags != 0 && timerStatus == VipSmileDeliveryData.TimerStatus.TimeOver) {
                timeOver = true;
            } else {
                timeOver = false;
            }
            // 0x26 covers a time-text change, a new item or full invalidation. The text LiveData
            // is re-registered in slot 1, and an empty or null string hides the condition view.
            if ((dirtyFlags & 0x26L) != 0) {
                if (item != null) {
                    conditionTextData = item.getTimeText();
                } else {
                    conditionTextData = null;
                }
                updateLiveDataRegistration(1, conditionTextData);
                if (conditionTextData != null) {
                    conditionText = (String) conditionTextData.getValue();
                } else {
                    conditionText = null;
                }
                conditionTextVisible = !TextUtils.isEmpty(conditionText);
            } else {
                conditionText = null;
                conditionTextVisible = false;
                conditionTextData = null;
            }
        } else {
            imageHeight = 0.0F;
            subTextMarginStart = 0.0F;
            conditionTextColor = 0;
            timeOver = false;
            imageVisible = false;
            buttonColor = null;
            nudgeVisible = false;
            timerNotNormal = 0;
            timerDrawable = null;
            smileDeliveryVisible = false;
            nudgeBgColor = null;
            buttonVisible = false;
            smileDeliveryAltText = null;
            smileNoticeColor = null;
            smileNoticeVisible = false;
            smileNotice = null;
            buttonText = null;
            conditionTextData = null;
            condition = null;
            shippingPolicy = null;
            nudgeTitleVisible = false;
            smileDeliveryImageUrl = null;
            nudgeTitleText = null;
            landingUrlVisible = false;
            conditionText = null;
            conditionTextVisible = false;
            subText = null;
            subTextColor = null;
            nudgeAltText = null;
            imageUrl = null;
            subTextVisible = false;
        }
        // 0x30 means either a holder change or full invalidation.
        long holderFlags = dirtyFlags & 0x30L;
        refreshClickListener refreshListener;
        nudgeClickListener nudgeListener;
        // The two listener objects are created once and re-pointed at the current holder. With a
        // null holder both listeners are null, so clicks on both views are cleared.
        if (holderFlags != 0 && Holder != null) {
            nudgeClickListener mHolderClickNudgeAndroidViewViewOnClickListener = this.mHolderClickNudgeAndroidViewViewOnClickListener;
            if (mHolderClickNudgeAndroidViewViewOnClickListener == null) {
                mHolderClickNudgeAndroidViewViewOnClickListener = new nudgeClickListener();
                this.mHolderClickNudgeAndroidViewViewOnClickListener = mHolderClickNudgeAndroidViewViewOnClickListener;
            }
            nudgeListener = mHolderClickNudgeAndroidViewViewOnClickListener.setValue(Holder);
            refreshClickListener mHolderClickRefreshAndroidViewViewOnClickListener = this.mHolderClickRefreshAndroidViewViewOnClickListener;
            if (mHolderClickRefreshAndroidViewViewOnClickListener == null) {
                mHolderClickRefreshAndroidViewViewOnClickListener = new refreshClickListener();
                this.mHolderClickRefreshAndroidViewViewOnClickListener = mHolderClickRefreshAndroidViewViewOnClickListener;
            }
            refreshListener = mHolderClickRefreshAndroidViewViewOnClickListener.setValue(Holder);
        } else {
            nudgeListener = null;
            refreshListener = null;
        }
        String conditionColor;
        // Reached only on the not-normal path (0x200). The item data is fetched again because the
        // item-only branch may have left shippingPolicy and condition null when only the timer
        // changed.
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                shippingPolicy = item.getData();
            }
            if (shippingPolicy != null) {
                condition = shippingPolicy.getShippingCondition();
            }
            if (condition != null) {
                conditionColor = condition.getHighlightTextColor();
            } else {
                conditionColor = null;
            }
        } else {
            conditionColor = null;
        }
        // On the not-normal path the time text is re-read, so conditionTextVisible, and with it
        // the timer icon, reflects the current text even when bit 0x2 itself is not set.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData conditionTextData1 = item != null ? item.getTimeText() : conditionTextData;
            updateLiveDataRegistration(1, conditionTextData1);
            if (conditionTextData1 != null) {
                conditionText = (String) conditionTextData1.getValue();
            }
            conditionTextVisible = !TextUtils.isEmpty(conditionText);
        }
        long statusFlags = dirtyFlags & 0x25L;
        String conditionColorString;
        // A Normal timer uses the fixed "#222222" string. Any other state uses the condition's
        // highlight color, with the resource color picked above passed alongside it.
        if (statusFlags != 0) {
            conditionColorString = timerNotNormal != 0 ? conditionColor : "#222222";
        } else {
            conditionColorString = null;
        }
        long timerFlags = dirtyFlags & 0x27L;
        // Parsed as (timerFlags != 0 && timerNotNormal != 0) ? conditionTextVisible : false, so
        // the timer icon shows only when the status is not Normal and the condition text is
        // non-empty.
        boolean timerVisible = timerFlags != 0 && timerNotNormal != 0 ? conditionTextVisible : false;
        if (holderFlags != 0) {
            btnRefresh.setOnClickListener(refreshListener);
            nudgeContainer.setOnClickListener(nudgeListener);
        }
        // The refresh button, refresh icon and refresh text all follow timeOver, so the three
        // appear together only for TimeOver.
        if (statusFlags != 0) {
            BindingAdapters.setVisible(btnRefresh, timeOver);
            BindingAdapters.setVisible(icRefresh, timeOver);
            AppCompatImageView icTimer = this.icTimer;
            if (icTimer != null) {
                icTimer.setImageDrawable(timerDrawable);
            }
            BindingAdapters.setTextColorString(tvCondition, conditionColorString, conditionTextColor);
            BindingAdapters.setVisible(tvRefresh, timeOver);
        }
        if ((0x24L & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.icClub, imageVisible);
            View icClub = this.icClub;
            // The club image height is written straight into its layout params, so with no image
            // the height becomes 0.
            ViewGroup.LayoutParams layoutParams = icClub.getLayoutParams();
            layoutParams.height = (int) imageHeight;
            icClub.setLayoutParams(layoutParams);
            BindingAdapters.setSrcImage(this.icClub, imageUrl, false, 0, null, false, true, null, false, false, 0,
                    null);
            BindingAdapters.setVisible(this.icRight, buttonVisible);
            ImageView icRight = this.icRight;
            // A null button color leaves whatever color filter icRight already had.
            if (buttonColor != null) {
                icRight.setColorFilter(ColorParser.INSTANCE.parseHexColorOrDefault(buttonColor));
            }
            BindingAdapters.setVisible(icSmileDelivery, smileDeliveryVisible);
            BindingAdapters.setSrcImage(icSmileDelivery, smileDeliveryImageUrl, false, 0, null, false, true, null, false, false, 0,
                    null);
            BindingAdapters.setVisible(nudgeContainer, nudgeVisible);
            AuctionBindingAdapters.setViewLayerValueFromString(nudgeContainer, nudgeBgColor, null);
            BindingAdapters.setSelector(nudgeContainer, false, landingUrlVisible, false);
            TextViewBindingAdapter.setText(tvClub, nudgeTitleText);
            BindingAdapters.setVisible(tvClub, nudgeTitleVisible);
            TextViewBindingAdapter.setText(tvClubFree, buttonText);
            BindingAdapters.setVisible(tvClubFree, buttonVisible);
            BindingAdapters.setTextColorString(tvClubFree, buttonColor, null);
            TextViewBindingAdapter.setText(this.tvSmileNotice, smileNotice);
            BindingAdapters.setVisible(this.tvSmileNotice, smileNoticeVisible);
            AppCompatTextView tvSmileNotice = this.tvSmileNotice;
            // The notice and the sub text pass a resource color as the third argument, while the
            // button text passes null.
            BindingAdapters.setTextColorString(tvSmileNotice, smileNoticeColor,
                    ViewDataBinding.getColorFromResource(tvSmileNotice, 2131100718));
            View tvSubText = this.tvSubText;
            ViewGroup.LayoutParams subTextLayoutParams = tvSubText.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            // The start margin is applied only when the parent supplies MarginLayoutParams;
            // otherwise the gap step is skipped.
            if (subTextLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) subTextLayoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                params.setMarginStart((int) subTextMarginStart);
                tvSubText.setLayoutParams(params);
            }
            TextViewBindingAdapter.setText(this.tvSubText, subText);
            BindingAdapters.setVisible(this.tvSubText, subTextVisible);
            AppCompatTextView subTextView = this.tvSubText;
            BindingAdapters.setTextColorString(subTextView, subTextColor,
                    ViewDataBinding.getColorFromResource(subTextView, 2131099831));
            // Content descriptions are set behind an SDK-level check of 4, the API level where
            // setContentDescription was added.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                icSmileDelivery.setContentDescription(smileDeliveryAltText);
                nudgeContainer.setContentDescription(nudgeAltText);
            }
        }
        // The timer icon's visibility is rechecked whenever any item-related bit is set.
        if (timerFlags != 0) {
            BindingAdapters.setVisible(this.icTimer, timerVisible);
        }
        // The condition text view is updated for a time-text change, a new item or full
        // invalidation.
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(tvCondition, conditionText);
            BindingAdapters.setVisible(tvCondition, conditionTextVisible);
        }
    }

    /**
     * Routes LiveData callbacks by slot. Slot 0 (timer status) sets 0x1 through
     * onChangeItemTimerStatus, slot 1 (time text) sets 0x2 for field id 0, and any other slot
     * returns false. A true result makes the library schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData data = (MutableLiveData) object;
        return onChangeItemTimerStatus(fieldId);
    }

    /**
     * Forwards clicks on the nudge container to the holder's onNoticeClick. setValue returns null
     * for a null holder, so the caller installs no listener.
     */
    public static class nudgeClickListener implements android.view.View.OnClickListener{
        private com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder value;
        public final nudgeClickListener setValue(com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onNoticeClick(arg0);
        }
    }
    /**
     * Forwards clicks on btnRefresh to the holder's onDetailClick; setValue behaves as in
     * nudgeClickListener.
     */
    public static class refreshClickListener implements android.view.View.OnClickListener{
        private com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder value;
        public final refreshClickListener setValue(com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x20
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
