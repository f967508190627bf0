/*
 * Holds typed references to a shipping tracking screen: an app header, a bottom navigation bar, an
 * inner RelativeLayout, a progress bar, a WebView and a shadow line view, all under a
 * RelativeLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, attaches when asked and hands the view to bind. bind resolves all six
 * children by id in a fixed order and throws NullPointerException with the resource name of the
 * first one it cannot find, so a returned binding never has a null field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ShippingTrackBinding implements ViewBinding {

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    /**
     * A child RelativeLayout found by the id root; it is a separate view from rootView, which is
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar shippingTrackPb;

    @NonNull
    public final WebView shippingTrackWv;

    @NonNull
    public final View vScrollShadowLine;

    public ShippingTrackBinding(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
                                 @NonNull AuctionAppBottomNavigation appNavigationBar, @NonNull RelativeLayout root,
                                 @NonNull ProgressBar shippingTrackPb, @NonNull WebView shippingTrackWv,
                                 @NonNull View vScrollShadowLine) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.root = root;
        this.shippingTrackPb = shippingTrackPb;
        this.shippingTrackWv = shippingTrackWv;
        this.vScrollShadowLine = vScrollShadowLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and the layout is inflated with no
     * parent to supply layout params.
     */
    @NonNull
    public static ShippingTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; when attachToParent is true
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.shipping_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingTrackBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break it names the first missing view;
        // if the header and navigation bar are found but root is not, the message names root and
        // the last three lookups never run.
        missingId: {
            id = R.id.appHeaderBar;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.appNavigationBar;
            AuctionAppBottomNavigation appNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavigationBar == null) {
                break missingId;
            }
            id = R.id.root;
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.shipping_track_pb;
            ProgressBar shippingTrackPb = ViewBindings.findChildViewById(rootView, id);
            if (shippingTrackPb == null) {
                break missingId;
            }
            id = R.id.shipping_track_wv;
            WebView shippingTrackWv = ViewBindings.findChildViewById(rootView, id);
            if (shippingTrackWv == null) {
                break missingId;
            }
            id = R.id.vScrollShadowLine;
            View vScrollShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (vScrollShadowLine == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; another type throws
            // ClassCastException.
            return new ShippingTrackBinding((RelativeLayout) rootView, appHeaderBar, appNavigationBar, root, shippingTrackPb, shippingTrackWv, vScrollShadowLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
