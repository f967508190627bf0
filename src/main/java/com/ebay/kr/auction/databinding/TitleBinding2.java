/*
 * Holds typed references to the title_2 layout: a title text and a child RelativeLayout, under a
 * RelativeLayout root. inflate inflates detached, attaches when asked and calls bind, which finds
 * both children by id and throws NullPointerException naming the first one missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TitleBinding2 implements ViewBinding {

    /**
     * Holds the layout root passed to the constructor; getRoot and getRootLayout both return this
     * field, not the public rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Despite its name, a child view found by the id rootView, distinct from the layout root.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public TitleBinding2(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the title root itself; attachToParent true with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.title_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The local is named rootView_ so it does not clash with the rootView parameter; if
            // the child is missing, id still holds R.id.rootView and the message names it.
            id = R.id.rootView;
            RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new TitleBinding2((RelativeLayout) rootView, rootView_, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
