/*
 * Data binding for a general service-menu item row that turns a click on the row into an action
 * chosen from the bound item's data. The view holder is set through setVariable or its setter,
 * which marks the binding dirty. executeBindings then wraps the holder in a reusable click
 * listener and installs it on the root LinearLayout. On click, the listener sends a tracking event
 * when an area code is present, then launches an installed app or its store page, opens an in-app
 * scheme URL, or opens a mobile URL in the web browser screen.
 */
package com.ebay.kr.auction.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceTrackingM;
import com.ebay.kr.auction.data.serviceMenu.GeneralServiceItemListItem;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.view.serviceMenuViewHolder.GeneralServiceItemViewHolder;
import com.ebay.kr.mage.common.extension.StringExtensionsKt;
import com.ebay.kr.mage.core.tracker.Tracker;

import java.util.Locale;

import kotlin.Unit;

public class ServiceMenuGeneralItemBinding extends ServiceMenuItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs each view resource id with its slot in the five-slot bindings array; slot 0 is the
        // root layout.
        sViewsWithIds.put(2131297158, 1);
        sViewsWithIds.put(2131298101, 2);
        sViewsWithIds.put(2131297181, 3);
        sViewsWithIds.put(2131297032, 4);
    }

    /**
     * Bit 0x1 marks a changed view holder and bit 0x2 a full invalidation; executeBindings rebinds
     * the listener when either bit is set.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first bind and then reused, so rebinding only repoints it at the new
     * holder instead of allocating a new listener.
     */
    private ServiceMenuItemClickListener mServiceMenuItemClickListener;

    public ServiceMenuGeneralItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceMenuGeneralItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 4 goes first and slot 2 is
        // the only TextView.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the id this binding uses for its view-holder variable, the same id the setter
        // passes to notifyPropertyChanged; any other id is rejected with false.
        if (73 == variableId) {
            setServiceMenuGeneralItemViewHolder((GeneralServiceItemViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setServiceMenuGeneralItemViewHolder(@Nullable GeneralServiceItemViewHolder ServiceMenuGeneralItemViewHolder) {
        // Stores the holder in the superclass field before setting bit 0x1, so the next
        // executeBindings reads the new value.
        this.mServiceMenuGeneralItemViewHolder = ServiceMenuGeneralItemViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 73 and schedules a rebind; the click handler only changes
        // once executeBindings runs.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, but because executeBindings tests the 0x3 mask, this still forces
            // the listener to be rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralServiceItemViewHolder ServiceMenuGeneralItemViewHolder = mServiceMenuGeneralItemViewHolder;
        ServiceMenuItemClickListener serviceMenuItemItemOnClickAndroidViewViewOnClickListener = null;
        // With either bit set the listener is recomputed, and a null holder leaves it null, which
        // clears the root's click handler. For example, after
        // setServiceMenuGeneralItemViewHolder(null), dirtyFlags is 0x1 and
        // setOnClickListener(null) runs.
        if ((dirtyFlags & 0x3L) != 0) {

            if (ServiceMenuGeneralItemViewHolder != null) {
                if (mServiceMenuItemClickListener == null) {
                    mServiceMenuItemClickListener = new ServiceMenuItemClickListener();
                }
                serviceMenuItemItemOnClickAndroidViewViewOnClickListener = mServiceMenuItemClickListener.bind(ServiceMenuGeneralItemViewHolder);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(serviceMenuItemItemOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Click handler bound to one view holder at a time; the holder supplies both the item data and
     * the context used for tracking and navigation.
     */
    public static class ServiceMenuItemClickListener implements android.view.View.OnClickListener {
        private GeneralServiceItemViewHolder value;

        public final ServiceMenuItemClickListener bind(GeneralServiceItemViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller clear the click handler instead of
            // installing one with nothing to act on.
            return (value == null) ? null : this;
        }

        @SuppressWarnings("ResultOfMethodCallIgnored")
        @Override
        public final void onClick(android.view.View arg0) {
            // Every failure is caught and discarded.
            try {
                // Requires the holder's item to be a GeneralServiceItemListItem; any other item
                // type ends the click here.
                AuctionServiceGroupItemM data = ((GeneralServiceItemListItem) value.getItem()).getData();
                AuctionServiceTrackingM areaCode = data.getAreaCode();
                // Tracking is optional: with no area code the event is skipped and navigation
                // still proceeds. The context must be an AuctionBaseActivity to supply the page
                // path. The extra string is built by concatenation; for example, ASN 12 and
                // service name Pay give {"ASN":"12","serviceName":"Pay"}.
                if (areaCode != null) {
                    Tracker.Companion.getInstance()
                            .sendTrackEvent(((AuctionBaseActivity) value.itemView.getContext()).getPdsPagePath(),
                                    "click",
                                    areaCode.getAreaCode(),
                                    "utility",
                                    "{\"ASN\":\"" + areaCode.getAsn() + "\",\"serviceName\":\"" + areaCode.getServiceName() + "\"}");
                }

                Unit unit = null;
                // App services that carry a package name try the installed app first; every other
                // item falls through to the URL handling below.
                if (data.isAppService() && StringExtensionsKt.isNonEmpty(data.getPackageName())) {
                    Intent intent = value.itemView.getContext().getPackageManager().getLaunchIntentForPackage(data.getPackageName());
                    if (intent != null) {
                        // 설치된 앱이면 실행해주고 없으면 아래처럼 안드로이드 마켓으로 연결해줘라.
                        value.itemView.getContext().startActivity(intent);
                        unit = Unit.INSTANCE;
                    } else {
                        // If the store URL is null or empty, neither the app nor its store page
                        // opens and the click does nothing more.
                        String aStoreUrl = data.getAStoreUrl();
                        if ((aStoreUrl != null) && (aStoreUrl.length() != 0)) {
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(aStoreUrl));
                            value.itemView.getContext().startActivity(intent2);
                            unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    if (StringExtensionsKt.isNonEmpty(data.getAppLandingUrl())
                            && data.getAppLandingUrl() != null
                            && data.getAppLandingUrl().toLowerCase(Locale.ROOT).startsWith("auction://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAppLandingUrl()));
                        Context context = value.itemView.getContext();
                        AuctionExecutorHelper.Companion.startAuctionScheme(context, intent);
                        unit = Unit.INSTANCE;
                    } else {
                        // Reached when the landing URL is absent or is not an app scheme; if this
                        // URL is also empty, the click has no effect.
                        String mobileLandingUrl = data.getMobileLandingUrl();
                        if ((mobileLandingUrl != null) && (mobileLandingUrl.length() != 0)) {
                            WebBrowserActivity.Companion webBrowserActivityCompanion = WebBrowserActivity.Companion;
                            Context context = value.itemView.getContext();
                            String displayServiceName = data.getDisplayServiceName();
                            // Login state is read at click time, so the browser screen gets the
                            // current value rather than one captured at bind time.
                            boolean isLogin = LoginManager.INSTANCE.isLoggedIn();

                            // Arguments are positional and must follow
                            // WebBrowserActivityExtraData's constructor order; only the URL, login
                            // flag and display name vary per item.
                            WebBrowserActivityExtraData extras = new WebBrowserActivityExtraData(
                                    mobileLandingUrl,
                                    isLogin,
                                    displayServiceName,
                                    null,
                                    null,
                                    false,
                                    WebBrowserActivityExtraData.OverrideTransition.NONE,
                                    false,
                                    null,
                                    true,
                                    null);

                            webBrowserActivityCompanion.open(context, extras);
                            unit = Unit.INSTANCE;
                        }
                    }
                }

            } catch (Throwable e) {
                // a failed click does nothing
            }
        }
    }
}
