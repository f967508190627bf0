/*
 * Fills a live-item row from LiveBoxCellData and routes its three clicks to LiveOnAirViewHolder.
 * setData, setHolder and invalidateAll each OR a bit into mDirtyFlags and request a rebind, and so
 * do changes in the two observed LiveData values for time text and progress. executeBindings takes
 * and clears the bits under the lock and updates only the view groups whose mask matches. The
 * holder is read only when a click arrives, so changing it redraws nothing.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.LiveOnAirViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData;
import app.display.viewdata.ViewData.LiveBoxViewData.LiveBoxCellData;

public class ZenbeTorLiveItemBinding extends VideoItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views bound here but not held by the parent class, taken from slots 0, 3, 6, 12 and 13.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView6;
    /**
     * Each listener is built with this object and an id, 1, 2 or 3, that matches a case in
     * onSourceClick. They are attached to views only in a pass where bit 16 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback17, mCallback16, mCallback18;
    /**
     * Overwritten with 16 by invalidateAll at the end of the constructor, so the first pass sees
     * only the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // One key fills slot 14, which goes to the parent as a LinearLayout and gets no tag reset
        // below.
        sViewsWithIds.put(2131297318, 14);
    }

    public ZenbeTorLiveItemBinding(@NonNull View view, @Nullable DataBindingComponent iBindingComponent) {
        this(iBindingComponent, view, mapBindings(iBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ZenbeTorLiveItemBinding(DataBindingComponent iBindingComponent, View view, Object[] objArr) {
        super(iBindingComponent, view, (ConstraintLayout) objArr[2], (ProgressBar) objArr[7],
                (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[1], (LinearLayout) objArr[14],
                (LinearLayout) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10],
                (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5]);
        // Clears the tags that mapBindings used to find each bound view.
        this.clVideo.setTag(null);
        this.cpLiveProgress.setTag(null);
        this.ivCompIcon.setTag(null);
        this.ivImage.setTag(null);
        this.llItemInfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (AppCompatTextView) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) objArr[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (AppCompatTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatImageView) objArr[6];
        this.mboundView6.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(view);
        // Listeners are created after the views are stored and before invalidateAll, so the first
        // executeBindings has them to attach.
        this.mCallback17 = new ViewClickListener(this, 2);
        this.mCallback16 = new ViewClickListener(this, 1);
        this.mCallback18 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Dispatches by listener id: 1, from clVideo, calls openVideo; 2, from llItemInfo, calls
     * openVip; 3, from mboundView13, calls openCompany. With no holder set the click is dropped,
     * and mData is passed as it is, possibly null.
     */
    @Override
    public final void onSourceClick(int i, View view) {
        LiveOnAirViewHolder liveOnAirViewHolder;
        LiveBoxCellData liveBoxCellData;
        switch (i) {
            case 1:
                liveOnAirViewHolder = this.mHolder;
                liveBoxCellData = this.mData;
                if (liveOnAirViewHolder != null) {
                    liveOnAirViewHolder.openVideo(view, liveBoxCellData);
                    return;
                }
                return;
            case 2:
                liveOnAirViewHolder = this.mHolder;
                liveBoxCellData = this.mData;
                if (liveOnAirViewHolder != null) {
                    liveOnAirViewHolder.openVip(view, liveBoxCellData);
                    return;
                }
                return;
            case 3:
                liveOnAirViewHolder = this.mHolder;
                liveBoxCellData = this.mData;
                if (liveOnAirViewHolder != null) {
                    liveOnAirViewHolder.openCompany(view, liveBoxCellData);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setData(@Nullable LiveBoxCellData liveBoxCellData) {
        this.mData = liveBoxCellData;
        synchronized (this) {
            // Bit 4 is in every data mask (20, 21 and 22), so new data refreshes the static views
            // and re-registers both LiveData observers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setHolder(@Nullable LiveOnAirViewHolder liveOnAirViewHolder) {
        this.mHolder = liveOnAirViewHolder;
        synchronized (this) {
            // No mask in executeBindings tests bit 8, so setting a holder marks the binding
            // pending but changes no view.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Handles changes on observed field 0, the time text. Only property id 0 sets bit 1; any other
     * id returns false and triggers no rebind.
     */
    public final boolean markDirtyFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveBoxCellData liveBoxCellData = this.mData;
        int progress = 0;
        String itemImage;
        boolean iconVisible;
        String tagText;
        String timeText;
        String itemPrice;
        String itemName;
        String companyLogo;
        String companyName;
        String index;
        // bit 1: time text, bit 2: progress, bit 4: data, bit 16: initial bind
        if ((23 & j) != 0) {
            // Mask 20 is bits 16 and 4, so the data-derived values are recomputed only on a full
            // invalidate or new data; otherwise they stay null and the views that use them are
            // skipped below.
            long dataDirty = j & 20;
            if (dataDirty != 0) {
                CompanyCellData companyInfo;
                String broadcastUrl;
                int indexValue;
                int videoType;
                if (liveBoxCellData != null) {
                    itemPrice = liveBoxCellData.getItemPrice();
                    itemName = liveBoxCellData.getItemName();
                    companyInfo = liveBoxCellData.getCompanyInfo();
                    itemImage = liveBoxCellData.getItemImage();
                    videoType = liveBoxCellData.getVideoType();
                    broadcastUrl = liveBoxCellData.getBroadcastUrl();
                    indexValue = liveBoxCellData.getIndex();
                } else {
                    videoType = 0;
                    indexValue = 0;
                    itemPrice = null;
                    itemName = null;
                    companyInfo = null;
                    itemImage = null;
                    broadcastUrl = null;
                }
                // Video type 1 picks the VOD tag string. Any other value, including 0 when there
                // is no data, picks the on-air string.
                boolean isVod = videoType == 1;
                index = String.valueOf(indexValue);
                if (dataDirty != 0) {
                    j |= isVod ? 64 : 32;
                }
                if (companyInfo != null) {
                    companyName = companyInfo.getName();
                    companyLogo = companyInfo.getLogo();
                } else {
                    companyName = null;
                    companyLogo = null;
                }
                // A null URL counts as not empty, so the icon in mboundView6 shows for a null or
                // non-empty URL and hides only for an empty one.
                boolean isBroadcastUrlEmpty = broadcastUrl != null ? broadcastUrl.isEmpty() : false;
                tagText = isVod ? this.tvTag.getResources().getString(R.string.live_tag_vod_play)
                        : this.tvTag.getResources().getString(R.string.live_tag_on_air);
                iconVisible = !isBroadcastUrlEmpty;
            } else {
                iconVisible = false;
                companyName = null;
                tagText = null;
                itemPrice = null;
                itemName = null;
                companyLogo = null;
                itemImage = null;
                index = null;
            }
            if ((j & 21) != 0) {
                LiveData timeTextData = liveBoxCellData != null ? liveBoxCellData.getTimeText() : null;
                // Registering under local field 0 moves the observer to the current data's time
                // LiveData, or drops it when that is null, so later time changes arrive through
                // onFieldChange with i equal to 0.
                updateLiveDataRegistration(0, timeTextData);
                if (timeTextData != null) {
                    timeText = (String) timeTextData.getValue();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
            if ((j & 22) != 0) {
                LiveData progressData = liveBoxCellData != null ? liveBoxCellData.getProgress() : null;
                updateLiveDataRegistration(1, progressData);
                // safeUnbox turns a null progress value into 0.
                progress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
            }
        } else {
            iconVisible = false;
            index = null;
            itemName = null;
            itemPrice = null;
            companyName = null;
            tagText = null;
            itemImage = null;
            companyLogo = null;
            timeText = null;
        }
        // Listeners are attached only on a full pass. For example, a progress-only change gives j
        // = 2, which fails this test and the 20 and 21 tests, so only cpLiveProgress is updated.
        if ((j & 16) != 0) {
            this.clVideo.setOnClickListener(this.mCallback16);
            this.llItemInfo.setOnClickListener(this.mCallback17);
            this.mboundView13.setOnClickListener(this.mCallback18);
        }
        if ((j & 22) != 0) {
            this.cpLiveProgress.setProgress(progress);
        }
        if ((j & 20) != 0) {
            BindingAdapters.setSrcImage(this.ivCompIcon, companyLogo, false, 0, null, false, false, null, false, false, 0, null);
            BindingAdapters.setSrcImage(this.ivImage, itemImage, false, 0, null, false, false, null, false, false, 0, null);
            TextViewBindingAdapter.setText(this.mboundView12, companyName);
            TextViewBindingAdapter.setText(this.mboundView3, index);
            BindingAdapters.setVisible(this.mboundView6, iconVisible);
            TextViewBindingAdapter.setText(this.tvDescription, itemName);
            // The price goes through the app's price adapter with the fixed arguments shown
            // instead of a plain setText.
            AuctionBindingAdapters.setPriceText(this.tvPrice, itemPrice, 14.0F, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
        if ((j & 21) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly bit 16 satisfies every mask in executeBindings, so the next pass
            // rebuilds all views and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Field 0 is the time LiveData and goes through markDirtyFlag. Field 1 is progress and sets
     * bit 2 when the property id is 0. Other fields or ids return false, which means no rebind is
     * needed.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            boolean z = false;
            if (i != 1) {
                return false;
            }
            MutableLiveData mutableLiveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
                z = true;
            }
            return z;
        }
        return markDirtyFlag(i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts id 24 for data and 39 for the holder, the same ids setData and setHolder notify;
        // anything else returns false.
        if (24 == i) {
            setData((LiveBoxCellData) obj);
        } else if (39 != i) {
            return false;
        } else {
            setHolder((LiveOnAirViewHolder) obj);
        }
        return true;
    }
}
