/*
 * Data-binding implementation that shows two benefit images, a buyer message and a fixed benefit,
 * inside a ConstraintLayout root and routes clicks on them to a view holder. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, then updates only the images whose bits were set, hiding an image whose
 * detail is null. Click listeners are attached on a full rebind and call onSourceClick, which
 * reads the current detail and holder at click time, so setting the holder changes no view.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuyerBenefitBinding extends BenefitBinding implements com.ebay.kr.auction.generated.callback.ViewClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit map of pending work: 0x1 fixed benefit, 0x2 buyer message, 0x4 holder, 0x8 everything.
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public BuyerBenefitBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Three slots: index 0 is the root, 1 the buyer-message image and 2 the fixed-benefit
        // image, as the private constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BuyerBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Each bound view's tag is reset to null once mapped, and setRootTag then marks the root
        // with this binding.
        this.ivBuyerMessage.setTag(null);
        this.ivFixedBenefit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ebay.kr.auction.generated.callback.ViewClickListener(this, 1);
        // Id 2 must match case 2 in onSourceClick, which opens the fixed benefit.
        mCallback6 = new com.ebay.kr.auction.generated.callback.ViewClickListener(this, 2);
        // Schedules the first full bind, so the listeners and initial visibility are applied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 lies inside both image masks (0x9 and 0xa),
                // so this bit alone makes every view rebind and any earlier per-field bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters below pass to notifyPropertyChanged. An unlisted id
        // returns false and changes nothing; for example, setVariable(24, x) leaves every field
        // untouched.
        if (37 == variableId) {
            setFixedBenefit((app.display.viewdata.ViewData.BenefitViewData.BenefitDetail) variable);
        }
        else if (10 == variableId) {
            setBuyerMessage((app.display.viewdata.ViewData.BenefitViewData.BenefitDetail) variable);
        }
        else if (39 == variableId) {
            setHolder((com.ebay.kr.auction.zenbetor.ui.viewholders.BenefitViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFixedBenefit(@Nullable app.display.viewdata.ViewData.BenefitViewData.BenefitDetail FixedBenefit) {
        this.mFixedBenefit = FixedBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setBuyerMessage(@Nullable app.display.viewdata.ViewData.BenefitViewData.BenefitDetail buyerMessage) {
        this.mBuyerMessage = buyerMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setHolder(@Nullable com.ebay.kr.auction.zenbetor.ui.viewholders.BenefitViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings (0x9, 0xa, 0x8), so a new
            // holder causes a rebind pass that updates no view; the holder is read only in
            // onSourceClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notices never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter called while views are being updated sets
            // a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fixedBenefitNullViewGONEViewVISIBLE = 0;
        app.display.viewdata.ViewData.BenefitViewData.BenefitDetail FixedBenefit = mFixedBenefit;
        boolean fixedBenefitNull = false;
        app.display.viewdata.ViewData.BenefitViewData.BenefitDetail buyerMessage = mBuyerMessage;
        java.lang.String fixedBenefitNullNullFixedBenefitImage = null;
        java.lang.String buyerMessageNullBuyerMessageImage = null;
        boolean buyerMessageNull = false;
        int buyerMessageNullViewGONEViewVISIBLE = 0;

        // Mask 0x9 is the fixed-benefit bit plus the full-rebind bit. A null detail yields GONE
        // and a null url; otherwise VISIBLE and its image. For example, after
        // setFixedBenefit(null) the flags are 0x1, and 0x1 & 0x9 is nonzero, so the image is
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                // read fixedBenefit == null
                fixedBenefitNull = (FixedBenefit) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(fixedBenefitNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read fixedBenefit == null ? View.GONE : View.VISIBLE
                fixedBenefitNullViewGONEViewVISIBLE = (fixedBenefitNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read fixedBenefit == null ? null : fixedBenefit.image
                fixedBenefitNullNullFixedBenefitImage = ((fixedBenefitNull) ? (null) : (FixedBenefit.getImage()));
        }
        // Same computation for the buyer message under mask 0xa (0x2 plus 0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read buyerMessage == null
                buyerMessageNull = (buyerMessage) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(buyerMessageNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read buyerMessage == null ? View.GONE : View.VISIBLE
                buyerMessageNullViewGONEViewVISIBLE = (buyerMessageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read buyerMessage == null ? null : buyerMessage.image
                buyerMessageNullBuyerMessageImage = ((buyerMessageNull) ? (null) : (buyerMessage.getImage()));
        }

        // Listeners are set only when the full-rebind bit is present, so per-field rebinds skip
        // this block and the listeners stay as first attached.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivBuyerMessage.setOnClickListener(mCallback5);
            this.ivFixedBenefit.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.ivBuyerMessage.setVisibility(buyerMessageNullViewGONEViewVISIBLE);
            // The url is null whenever the buyer message is null, in which case the view has just
            // been set to GONE.
            com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivBuyerMessage, buyerMessageNullBuyerMessageImage, false, 0,
                null,
                false,
                false,
                null,
                false, false, 0,
                null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.ivFixedBenefit.setVisibility(fixedBenefitNullViewGONEViewVISIBLE);
            com.ebay.kr.mage.common.binding.BindingAdapters.setSrcImage(this.ivFixedBenefit, fixedBenefitNullNullFixedBenefitImage, false, 0,
                null,
                false,
                false,
                null,
                false, false, 0,
                null);
        }
    }

    @Override
    public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so the holder receives the detail set most
        // recently, even if the views have not rebound yet.
        app.display.viewdata.ViewData.BenefitViewData.BenefitDetail buyerMessage = mBuyerMessage;
        app.display.viewdata.ViewData.BenefitViewData.BenefitDetail fixedBenefit = mFixedBenefit;
        // holder != null
        boolean holderNotNull = false;
        com.ebay.kr.auction.zenbetor.ui.viewholders.BenefitViewHolder holder = mHolder;



        // Source ids come from the listeners built in the constructor: 1 for the buyer-message
        // image and 2 for the fixed-benefit image. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // With no holder set, the click is dropped.
                holderNotNull = (holder) != (null);
                if (holderNotNull) {



                    // buyerMessage is passed as read, without a null check.
                    holder.openBenefit(callbackArg_0, buyerMessage);
                }
                break;
            }
            case 2: {

                // Same as case 1, but passes the fixed-benefit detail.
                holderNotNull = (holder) != (null);
                if (holderNotNull) {



                    holder.openBenefit(callbackArg_0, fixedBenefit);
                }
                break;
            }
        }
    }

}
