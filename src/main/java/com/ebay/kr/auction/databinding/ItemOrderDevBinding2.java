/*
 * Binds a layout built on a RelativeLayout: an app header and bottom navigation, an edit field
 * with a go button, a progress bar, a web view, a linear container, a nested relative layout and a
 * shadow line view. inflate creates the tree, and bind looks up all nine children by id, throwing
 * with the missing id's name if any is absent. Otherwise the constructor only stores the
 * references; no listeners or content are set here.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class ItemOrderDevBinding2 implements ViewBinding {

    /**
     * The top-level view returned by getRoot. It is distinct from the public root field below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppBottomNavigation appNavigationBar;

    @NonNull
    public final Button btnItemOrderDevGo;

    @NonNull
    public final EditText etItemOrder;

    @NonNull
    public final ProgressBar itemOrderPb;

    @NonNull
    public final WebView itemOrderWv;

    @NonNull
    public final LinearLayout llItemOrderDev;

    /**
     * A child RelativeLayout whose id is root; it is not rootView.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Declared as a plain View, so a view of any type carrying that id satisfies the lookup.
     */
    @NonNull
    public final View vScrollShadowLine;

    /**
     * Stores the references unchecked; bind is the path that ensures every one was found.
     */
    public ItemOrderDevBinding2(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar,
                                @NonNull AuctionAppBottomNavigation appNavigationBar,
                                @NonNull Button btnItemOrderDevGo,
                                @NonNull EditText etItemOrder, @NonNull ProgressBar itemOrderPb,
                                @NonNull WebView itemOrderWv, @NonNull LinearLayout llItemOrderDev,
                                @NonNull RelativeLayout root, @NonNull View vScrollShadowLine) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.appNavigationBar = appNavigationBar;
        this.btnItemOrderDevGo = btnItemOrderDevGo;
        this.etItemOrder = etItemOrder;
        this.itemOrderPb = itemOrderPb;
        this.itemOrderWv = itemOrderWv;
        this.llItemOrderDev = llItemOrderDev;
        this.root = root;
        this.vScrollShadowLine = vScrollShadowLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDevBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDevBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so that the returned tree is the layout root. addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_dev_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDevBinding2 bind(@NonNull View rootView) {
        int id;
        // Each miss breaks here, leaving id on the view that was not found; the remaining lookups
        // are not tried.
        missingId: {
            id = R.id.appHeaderBar;
            // The custom header and navigation types must match the classes in the layout, because
            // the lookup result is assigned to a typed variable and a mismatch throws
            // ClassCastException.
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.appNavigationBar;
            AuctionAppBottomNavigation appNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavigationBar == null) {
                break missingId;
            }
            id = R.id.btnItemOrderDevGo;
            Button btnItemOrderDevGo = ViewBindings.findChildViewById(rootView, id);
            if (btnItemOrderDevGo == null) {
                break missingId;
            }
            id = R.id.etItemOrder;
            EditText etItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (etItemOrder == null) {
                break missingId;
            }
            id = R.id.itemOrderPb;
            ProgressBar itemOrderPb = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderPb == null) {
                break missingId;
            }
            id = R.id.itemOrderWv;
            WebView itemOrderWv = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderWv == null) {
                break missingId;
            }
            id = R.id.llItemOrderDev;
            LinearLayout llItemOrderDev = ViewBindings.findChildViewById(rootView, id);
            if (llItemOrderDev == null) {
                break missingId;
            }
            // Looks up a child with id root under rootView, not rootView itself.
            id = R.id.root;
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.vScrollShadowLine;
            View vScrollShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (vScrollShadowLine == null) {
                break missingId;
            }
            // The outer view must be a RelativeLayout for this cast to hold.
            return new ItemOrderDevBinding2((RelativeLayout) rootView, appHeaderBar, appNavigationBar, btnItemOrderDevGo, etItemOrder, itemOrderPb, itemOrderWv, llItemOrderDev, root, vScrollShadowLine);
        }
        // The message carries the resource name, so a renamed or dropped id in the layout is easy
        // to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
