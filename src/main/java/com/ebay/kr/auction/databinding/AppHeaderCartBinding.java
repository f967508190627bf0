/*
 * Wraps the cart header layout, whose root is a RelativeLayout, and gives typed access to its
 * header buttons, cart count, title logo and inner containers. inflate builds the tree from
 * R.layout.app_header_cart and hands it to bind. bind looks up each of the eight children by id in
 * a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the view that bind was given.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderCartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout appHeaderCartBtn;

    @NonNull
    public final TextView appHeaderCartCount;

    @NonNull
    public final ImageView appHeaderLogoBtn;

    @NonNull
    public final ImageView appHeaderSearchBtn;

    @NonNull
    public final RelativeLayout appHeaderTitleBtn;

    @NonNull
    public final ImageView appHeaderTitleLogo;

    @NonNull
    public final ConstraintLayout clLogoArea;

    @NonNull
    public final RelativeLayout rlRoot;

    public AppHeaderCartBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appHeaderCartBtn, @NonNull TextView appHeaderCartCount,
            @NonNull ImageView appHeaderLogoBtn, @NonNull ImageView appHeaderSearchBtn,
            @NonNull RelativeLayout appHeaderTitleBtn, @NonNull ImageView appHeaderTitleLogo,
            @NonNull ConstraintLayout clLogoArea, @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.appHeaderCartBtn = appHeaderCartBtn;
        this.appHeaderCartCount = appHeaderCartCount;
        this.appHeaderLogoBtn = appHeaderLogoBtn;
        this.appHeaderSearchBtn = appHeaderSearchBtn;
        this.appHeaderTitleBtn = appHeaderTitleBtn;
        this.appHeaderTitleLogo = appHeaderTitleLogo;
        this.clLogoArea = clLogoArea;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the parent can still supply layout parameters, then adds the
     * view itself only when attachToParent is true. In that case parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static AppHeaderCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_header_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, so a break out of the labeled block leaves
     * exactly the failed id for the error message. Example: if appHeaderCartBtn and
     * appHeaderCartCount are found but R.id.btn_header_home is not, id equals that id at the
     * break, and the exception text is "Missing required view with ID: " followed by its resource
     * name.
     */
    @NonNull
    public static AppHeaderCartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appHeaderCartBtn;
            RelativeLayout appHeaderCartBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderCartCount;
            TextView appHeaderCartCount = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderCartCount == null) {
                break missingId;
            }
            // The appHeaderLogoBtn field is filled from R.id.btn_header_home, not from an id
            // matching the field name, so layout edits must keep that id.
            id = R.id.btn_header_home;
            ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderLogoBtn == null) {
                break missingId;
            }
            id = R.id.app_header_search_btn;
            ImageView appHeaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderSearchBtn == null) {
                break missingId;
            }
            id = R.id.app_header_title_btn;
            RelativeLayout appHeaderTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleBtn == null) {
                break missingId;
            }
            id = R.id.appHeaderTitleLogo;
            ImageView appHeaderTitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderTitleLogo == null) {
                break missingId;
            }
            id = R.id.clLogoArea;
            ConstraintLayout clLogoArea = ViewBindings.findChildViewById(rootView, id);
            if (clLogoArea == null) {
                break missingId;
            }
            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed. The cast requires the root itself to
            // be a RelativeLayout; otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new AppHeaderCartBinding((RelativeLayout) rootView, appHeaderCartBtn, appHeaderCartCount, appHeaderLogoBtn, appHeaderSearchBtn, appHeaderTitleBtn, appHeaderTitleLogo, clLogoArea, rlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
