/*
 * Wraps a banner layout with a LinearLayoutCompat root holding two ImageViews and a
 * LinearLayoutCompat container. inflate creates the view from R.layout.mid_banner_2 and passes it
 * to bind. bind looks up each child by id in a fixed order, then either returns the filled binding
 * or throws, naming the first missing view.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class MidBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivMidBannerImage1;

    @NonNull
    public final ImageView ivMidBannerImage2;

    @NonNull
    public final LinearLayoutCompat llMidBannerContainer;

    public MidBannerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivMidBannerImage1,
            @NonNull ImageView ivMidBannerImage2, @NonNull LinearLayoutCompat llMidBannerContainer) {
        this.rootView = rootView;
        this.ivMidBannerImage1 = ivMidBannerImage1;
        this.ivMidBannerImage2 = ivMidBannerImage2;
        this.llMidBannerContainer = llMidBannerContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MidBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the new view itself. parent is
        // touched only when attachToParent is true, and then addView attaches the root.
        View root = inflater.inflate(R.layout.mid_banner_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so after a break it names the view that failed. For
     * example, if both images exist but llMidBannerContainer does not, the message ends with the
     * container's resource name. The root must itself be a LinearLayoutCompat, or the cast throws
     * a ClassCastException.
     */
    @NonNull
    public static MidBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivMidBannerImage1;
            ImageView ivMidBannerImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMidBannerImage1 == null) {
                break missingId;
            }
            id = R.id.ivMidBannerImage2;
            ImageView ivMidBannerImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMidBannerImage2 == null) {
                break missingId;
            }
            id = R.id.llMidBannerContainer;
            LinearLayoutCompat llMidBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMidBannerContainer == null) {
                break missingId;
            }
            return new MidBannerBinding((LinearLayoutCompat) rootView, ivMidBannerImage1, ivMidBannerImage2, llMidBannerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
