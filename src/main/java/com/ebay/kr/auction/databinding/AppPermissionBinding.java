/*
 * Wraps a permission notice layout whose root is a ConstraintLayout holding a background, a
 * button, a divider, two nested groups, a title and a WebView. bind looks up each child by id in a
 * fixed order and returns a binding only if all seven are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View appPermissionBackground;
    @NonNull
    public final Button appPermissionBtn;
    @NonNull
    public final View appPermissionDivider;
    @NonNull
    public final ConstraintLayout appPermissionGroup;
    @NonNull
    public final ConstraintLayout appPermissionLayer;
    @NonNull
    public final TextView appPermissionTitleText;
    @NonNull
    public final WebView appPermissionWebview;

    public AppPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View appPermissionBackground, @NonNull Button appPermissionBtn, @NonNull View appPermissionDivider, @NonNull ConstraintLayout appPermissionGroup, @NonNull ConstraintLayout appPermissionLayer, @NonNull TextView appPermissionTitleText, @NonNull WebView appPermissionWebview) {
        this.rootView = rootView;
        this.appPermissionBackground = appPermissionBackground;
        this.appPermissionBtn = appPermissionBtn;
        this.appPermissionDivider = appPermissionDivider;
        this.appPermissionGroup = appPermissionGroup;
        this.appPermissionLayer = appPermissionLayer;
        this.appPermissionTitleText = appPermissionTitleText;
        this.appPermissionWebview = appPermissionWebview;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and jumps to the exception. For
        // example, if the divider is missing, id still holds appPermissionDivider when the block
        // is left.
        missingId: {
            id = R.id.appPermissionBackground;
            View appPermissionBackground = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionBackground == null) {
                break missingId;
            }
            id = R.id.app_permission_btn;
            Button appPermissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionBtn == null) {
                break missingId;
            }
            id = R.id.appPermissionDivider;
            View appPermissionDivider = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionDivider == null) {
                break missingId;
            }
            id = R.id.appPermissionGroup;
            ConstraintLayout appPermissionGroup = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionGroup == null) {
                break missingId;
            }
            id = R.id.appPermissionLayer;
            ConstraintLayout appPermissionLayer = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionLayer == null) {
                break missingId;
            }
            id = R.id.appPermissionTitleText;
            TextView appPermissionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionTitleText == null) {
                break missingId;
            }
            id = R.id.app_permission_webview;
            WebView appPermissionWebview = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionWebview == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AppPermissionBinding((ConstraintLayout) rootView, appPermissionBackground, appPermissionBtn, appPermissionDivider, appPermissionGroup, appPermissionLayer, appPermissionTitleText, appPermissionWebview);
        }
        // getResourceName turns the numeric id into its resource name, giving a readable message.
        // It can itself throw if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
