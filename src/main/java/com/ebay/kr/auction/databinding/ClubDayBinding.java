/*
 * Data-binding implementation for the club day cashback box. It has three variables: an event box,
 * a club day box and a ClubDayViewHolder. Each setter stores its value, sets one dirty bit (0x1,
 * 0x2 or 0x4) and requests a rebind, while invalidateAll sets a fourth bit (0x8). executeBindings
 * takes a snapshot of the bits and clears them under the lock, then reads the needed getters and
 * updates only the views whose inputs changed. The club day box drives colors, visibility, image
 * and text; the event box drives the event list background; the holder drives the container's
 * click listener. Clicks go through the nested ClubDayClickListener, which reads the landing URL
 * from the holder's current item.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vip.CashBackBoxLayer;
import app.vip.ServiceTracking;
import app.vip.SmileCashbackData;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ClubDayViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ClubDayBinding extends ClubDayBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns array slots 7 to 10 to views found by id, while the lower slots are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.let_cashback, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(2131296703, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first bind that has a holder and reused on later rebinds, so only the holder
     * it points at changes.
     */
    private com.ebay.kr.auction.databinding.ClubDayBinding.ClubDayClickListener holderClickListener;

    public ClubDayBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 slots cover indices 0 through 10 used by the mapping.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private ClubDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cashbackList.setTag(null);
        this.containerClubDay.setTag(null);
        this.eventBoxList.setTag(null);
        this.icRight.setTag(null);
        this.icSmileClub.setTag(null);
        // The root LinearLayout comes from slot 0 and is kept here because the superclass has no
        // field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClubDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask in executeBindings (0x9, 0xa, 0xc)
                // includes it, so a full invalidation refreshes every group of views.
                mDirtyFlags = 0x8L;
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
        // Each number is the variable id that the matching setter also passes to
        // notifyPropertyChanged; an unknown id returns false so the caller knows the value was not
        // taken.
        if (35 == variableId) {
            setEventBox((CashBackBoxLayer) variable);
        }
        else if (14 == variableId) {
            setClubDayBox((CashBackBoxLayer) variable);
        }
        else if (39 == variableId) {
            setHolder((ClubDayViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEventBox(@Nullable CashBackBoxLayer EventBox) {
        this.mEventBox = EventBox;
        synchronized(this) {
            // Bit 0x1 marks the event box as changed; it is set under the same lock
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setClubDayBox(@Nullable CashBackBoxLayer ClubDayBox) {
        this.mClubDayBox = ClubDayBox;
        synchronized(this) {
            // Bit 0x2 marks the club day box as changed; the 0xa mask in executeBindings then
            // refreshes all views driven by the box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setHolder(@Nullable ClubDayViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x4 marks the holder as changed; only the click listener depends on it, through
            // the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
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
            // Copying and then zeroing under the lock means a setter that runs during the rest of
            // this method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventBoxDetailBackgroundColor = null;
        boolean clubDayBoxHasImageUrl = false;
        boolean clubDayBoxHasTitleText = false;
        String clubDayBoxDetailBackgroundColor = null;
        String clubDayBoxImageUrl = null;
        String clubDayBoxBackgroundColor = null;
        String clubDayBoxTitleText = null;
        String clubDayBoxLandingUrl = null;
        boolean clubDayBoxHasLandingUrl = false;
        String clubDayBoxBoldText = null;
        CashBackBoxLayer eventBox = mEventBox;
        CashBackBoxLayer clubDayBox = mClubDayBox;
        ClubDayViewHolder holder = mHolder;
        String clubDayBoxTextColor = null;
        com.ebay.kr.auction.databinding.ClubDayBinding.ClubDayClickListener holderClubDayClickListener = null;

        // 0x9 is the event box bit 0x1 plus the invalidate bit 0x8; for example, after setEventBox
        // alone dirtyFlags is 0x1, so only the event list background is redone.
        if ((dirtyFlags & 0x9L) != 0) {
                if (eventBox != null) {
                    // read eventBox.detailBackgroundColor
                    eventBoxDetailBackgroundColor = eventBox.getDetailBackgroundColor();
                }
        }
        // 0xa is 0x2 plus 0x8; with a null club day box all the strings stay null, so the three
        // has-flags below become false and are passed as false to setVisible.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clubDayBox != null) {
                    // read clubDayBox.detailBackgroundColor
                    clubDayBoxDetailBackgroundColor = clubDayBox.getDetailBackgroundColor();
                    // read clubDayBox.imageUrl
                    clubDayBoxImageUrl = clubDayBox.getImageUrl();
                    // read clubDayBox.backgroundColor
                    clubDayBoxBackgroundColor = clubDayBox.getBackgroundColor();
                    // read clubDayBox.titleText
                    clubDayBoxTitleText = clubDayBox.getTitleText();
                    // read clubDayBox.landingUrl
                    clubDayBoxLandingUrl = clubDayBox.getLandingUrl();
                    // read clubDayBox.boldText
                    clubDayBoxBoldText = clubDayBox.getBoldText();
                    // read clubDayBox.textColor
                    clubDayBoxTextColor = clubDayBox.getTextColor();
                }

                // TextUtils.isEmpty treats null and "" alike, so a box with an empty title counts
                // as having no title.
                clubDayBoxHasImageUrl = !TextUtils.isEmpty(clubDayBoxImageUrl);
                clubDayBoxHasTitleText = !TextUtils.isEmpty(clubDayBoxTitleText);
                clubDayBoxHasLandingUrl = !TextUtils.isEmpty(clubDayBoxLandingUrl);
        }
        // 0xc is the holder bit 0x4 plus 0x8; when holder is null this block is skipped and
        // holderClubDayClickListener stays null, so the later setOnClickListener call removes the
        // container's listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (holder != null) {
                    // the click listener is created once and reused for later holders
                    if (holderClickListener == null) {
                        holderClickListener = new com.ebay.kr.auction.databinding.ClubDayBinding.ClubDayClickListener();
                    }
                    holderClubDayClickListener = holderClickListener.setValue(holder);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All views driven by the club day box are updated together because their values come
            // from the one snapshot of clubDayBox taken above.
            AuctionBindingAdapters.setViewLayerValueFromString(this.cashbackList, clubDayBoxDetailBackgroundColor, null);
            BindingAdapters.setVisible(this.containerClubDay, clubDayBoxHasTitleText);
            AuctionBindingAdapters.setViewLayerValueFromString(this.containerClubDay, clubDayBoxBackgroundColor, null);
            BindingAdapters.setSelector(this.containerClubDay, false, clubDayBoxHasLandingUrl, false);
            BindingAdapters.setVisible(this.icRight, clubDayBoxHasTitleText);
            BindingAdapters.setVisible(this.icSmileClub, clubDayBoxHasImageUrl);
            BindingAdapters.setSrcImage(this.icSmileClub, clubDayBoxImageUrl, false, 0, null, false, true, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.tvClubDay, clubDayBoxTitleText);
            AuctionBindingAdapters.setBoldText(this.tvClubDay, clubDayBoxBoldText);
            BindingAdapters.setVisible(this.tvClubDay, clubDayBoxHasTitleText);
            BindingAdapters.setTextColorString(this.tvClubDay, clubDayBoxTextColor, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the holder changed or everything was invalidated, so changing only
            // the box keeps the existing listener.
            this.containerClubDay.setOnClickListener(holderClubDayClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            AuctionBindingAdapters.setViewLayerValueFromString(this.eventBoxList, eventBoxDetailBackgroundColor, null);
        }
    }
    /**
     * Reusable click listener that holds the current ClubDayViewHolder; the binding swaps the
     * holder through setValue instead of allocating a new listener on each bind.
     */
    public static class ClubDayClickListener implements android.view.View.OnClickListener{
        private ClubDayViewHolder value;
        public final ClubDayClickListener setValue(ClubDayViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View view) {
            ClubDayViewHolder value = this.value;
            // The item data is read when the click happens, not when the view is bound, so the
            // item current at click time decides the landing URL.
            SmileCashbackData info = value.getItem().getSmileCashbackInfo();
            if (info != null) {
                CashBackBoxLayer clubDayBox = info.getClubDayBox();
                if (clubDayBox != null) {
                    String landingUrl = clubDayBox.getLandingUrl();
                    // Nothing is tracked or opened when the item has no cashback info, no club day
                    // box or a null landing URL.
                    if (landingUrl != null) {
                        // The tracking code comes from a second read of the item; if that read
                        // finds no info or no box, trackClick receives null, while openUrl still
                        // uses the URL from the first read.
                        SmileCashbackData currentInfo = value.getItem().getSmileCashbackInfo();
                        CashBackBoxLayer currentClubDayBox;
                        ServiceTracking tracking;
                        if (currentInfo != null && (currentClubDayBox = currentInfo.getClubDayBox()) != null) {
                            tracking = currentClubDayBox.getCashBackAreaCode();
                        } else {
                            tracking = null;
                        }
                        value.trackClick(tracking);
                        value.openUrl(landingUrl);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
