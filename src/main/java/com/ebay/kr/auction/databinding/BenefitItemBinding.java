/*
 * Binds a service-menu benefit cell, a RelativeLayout root with one ImageView, to a
 * BenefitServiceItemViewHolder and wires the root's click handler.
 * setServiceMenuBenefitItemViewHolder, or setVariable with id 71, stores the holder, sets dirty
 * bit 1 and requests a rebind. executeBindings then takes and clears the flags under the lock and,
 * when bit 1 or bit 2 is set, puts a reused BenefitItemClickListener on the root, or null when no
 * holder is set. On click the listener sends a tracking event and opens either an in-app scheme or
 * a web page taken from the holder's item data.
 */
package com.ebay.kr.auction.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceTrackingM;
import com.ebay.kr.auction.data.serviceMenu.BenefitServiceItemListItem;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.view.serviceMenuViewHolder.BenefitServiceItemViewHolder;
import com.ebay.kr.mage.common.extension.StringExtensionsKt;
import com.ebay.kr.mage.core.tracker.Tracker;

import java.util.Locale;


public class BenefitItemBinding extends ServiceMenuBenefitItemBinding {

    /**
     * Maps the single child view id to slot 1; slot 0 of the mapBindings array is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Created on the first bind that has a holder and reused afterwards with only its holder
     * swapped, so a rebind does not allocate a new listener.
     */
    private BenefitItemClickListener mServiceMenuBenefitItemViewHolderOnClickItemAndroidViewViewOnClickListener;
    /**
     * Bit value 1 marks the holder as changed and bit value 2 is set by invalidateAll to request a
     * full rebind.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131297158, 1);
    }

    public BenefitItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, ((androidx.databinding.ViewDataBinding.IncludedLayouts)(null)), sViewsWithIds));
    }

    private BenefitItemBinding(DataBindingComponent component, View view, Object[] aobjects) {
        super(component, view, (ImageView)aobjects[1]);
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout)aobjects[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setServiceMenuBenefitItemViewHolder(@Nullable BenefitServiceItemViewHolder item) {
        mServiceMenuBenefitItemViewHolder = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers with variable id 71, the same id that setVariable accepts.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        BenefitItemClickListener valueBenefitServiceItemViewHolderOnClickCartItemAndroidViewView;
        BenefitServiceItemViewHolder mServiceMenuBenefitItemViewHolder;
        
        // Copies and clears the flags under the lock, so a setter that runs concurrently either
        // lands in this pass or leaves its bit set for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        valueBenefitServiceItemViewHolderOnClickCartItemAndroidViewView = null;
        mServiceMenuBenefitItemViewHolder = this.mServiceMenuBenefitItemViewHolder;
        // Mask 0x3 covers both the holder bit and the invalidate-all bit. For example, right after
        // construction the flags are 2, and 2 & 3 = 2, so this pass runs even though no holder has
        // been given yet.
        if ((mDirtyFlags & 0x3) != 0L && mServiceMenuBenefitItemViewHolder != null) {
            if (mServiceMenuBenefitItemViewHolderOnClickItemAndroidViewViewOnClickListener == null) {
                mServiceMenuBenefitItemViewHolderOnClickItemAndroidViewViewOnClickListener = new BenefitItemClickListener();
            }
            valueBenefitServiceItemViewHolderOnClickCartItemAndroidViewView = mServiceMenuBenefitItemViewHolderOnClickItemAndroidViewViewOnClickListener.setValue(mServiceMenuBenefitItemViewHolder);
        }
        // Runs whenever either bit is set, even with a null holder; in that case the local value
        // is still null and the root's click listener is cleared.
        if ((mDirtyFlags & 0x3) != 0L) {
            BenefitItemBinding.this.mboundView0.setOnClickListener(valueBenefitServiceItemViewHolderOnClickCartItemAndroidViewView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object objectInstance, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        boolean flag1 = true;
        // Only id 71 is handled; any other id stores nothing and returns false.
        if (71 == index) {
            setServiceMenuBenefitItemViewHolder((BenefitServiceItemViewHolder) value);
            flag1 = true;
        } else
            flag1 = false;
        return flag1;
    }

    /**
     * Click handler for the cell root; it reads all of its data from the holder stored by setValue
     * at bind time.
     */
    public static class BenefitItemClickListener implements android.view.View.OnClickListener {

        private BenefitServiceItemViewHolder value;

        // Sends the click tracking, then opens the app scheme or the mobile landing page.
        @Override
        public final void onClick(View view) {
            BenefitServiceItemViewHolder value = this.value;
            try {
                // Casts getItem() to BenefitServiceItemListItem. An item of another type, a null
                // holder, or a context that is not an AuctionBaseActivity throws here or in the
                // tracking call, lands in the catch below, and the click then does nothing.
                AuctionServiceGroupItemM data = ((BenefitServiceItemListItem) value.getItem()).getData();
                AuctionServiceTrackingM areaCode = data.getAreaCode();
                // Tracking is sent only when an area code exists; its payload is a JSON string
                // built by concatenation from the ASN and the service name.
                if (areaCode != null) {
                    Tracker.Companion.getInstance()
                            .sendTrackEvent(((AuctionBaseActivity) value.itemView.getContext()).getPdsPagePath(), "click", areaCode.getAreaCode(),
                            "utility",
                            "{\"ASN\":\"" + areaCode.getAsn() + "\",\"serviceName\":\"" + areaCode.getServiceName()
                            + "\"}");
                }
                String appLandingUrl;
                if (StringExtensionsKt.isNonEmpty(data.getAppLandingUrl())
                        && (appLandingUrl = data.getAppLandingUrl()) != null
                        && appLandingUrl.toLowerCase(Locale.ROOT).startsWith("auction://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(data.getAppLandingUrl()));
                    AuctionExecutorHelper.Companion.startAuctionScheme(value.itemView.getContext(), intent);
                } else if (StringExtensionsKt.isNonEmpty(data.getMobileLandingUrl())) {
                    Context context = value.itemView.getContext();
                    String displayServiceName = data.getDisplayServiceName();
                    String mobileLandingUrl = data.getMobileLandingUrl();
                    // Login state is read at click time rather than at bind time and passed into
                    // the web browser extras.
                    boolean isLoggedIn = LoginManager.INSTANCE.isLoggedIn();
                    WebBrowserActivityExtraData extraData = new WebBrowserActivityExtraData(mobileLandingUrl, isLoggedIn,
                            displayServiceName, null, null, false, WebBrowserActivityExtraData.OverrideTransition.NONE, false, null, true, null);
                    WebBrowserActivity.Companion.open(context, extraData);
                }
            } catch (Throwable e) {
                // failures while handling the click are ignored
            }
        }

        /**
         * Stores the holder and returns this listener, or null when the holder is null, so
         * executeBindings installs no listener instead of one that has no holder.
         */
        public final BenefitItemClickListener setValue(BenefitServiceItemViewHolder serviceitemviewholder) {
            value = serviceitemviewholder;
            return value != null ? this : null;
        }
    }


}
