/*
 * Binds the cytero_brand_2 layout: inflate creates the view tree and bind looks up the thumbnail
 * and then the name, returning a binding or throwing with the first missing id's resource name.
 * getRootLayout and getRoot return the same object, the former typed as RelativeLayout so callers
 * avoid a cast.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

/**
 * Cytero brand cell with a thumbnail image and a brand name under a RelativeLayout root.
 */
public final class CyteroBrandBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCyteroBrandThumbnail;

    @NonNull
    public final TextView tvCyteroBrandName;

    public CyteroBrandBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView ivCyteroBrandThumbnail,
                                 @NonNull TextView tvCyteroBrandName) {
        this.rootView = rootView;
        this.ivCyteroBrandThumbnail = ivCyteroBrandThumbnail;
        this.tvCyteroBrandName = tvCyteroBrandName;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CyteroBrandBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflater from attaching;
        // attachToParent true needs a non-null parent because addView is invoked on it.
        View root = inflater.inflate(R.layout.cytero_brand_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CyteroBrandBinding2 bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a break leaves it pointing at the missing
        // view.
        int id;
        missingId: {
            id = R.id.ivCyteroBrandThumbnail;
            ImageView ivCyteroBrandThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivCyteroBrandThumbnail == null) {
                break missingId;
            }
            id = R.id.tvCyteroBrandName;
            TextView tvCyteroBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroBrandName == null) {
                break missingId;
            }
            // Reached only when both lookups returned views; the cast requires a RelativeLayout
            // root.
            return new CyteroBrandBinding2((RelativeLayout) rootView, ivCyteroBrandThumbnail, tvCyteroBrandName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
