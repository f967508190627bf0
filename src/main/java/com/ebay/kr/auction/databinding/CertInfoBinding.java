/*
 * Binds an already inflated layout whose ConstraintLayout root must contain seven children,
 * including a Barrier and a Group helper. bind finds each child by id and builds the binding only
 * when all of them are present. There is no inflate method here, so the caller inflates the layout
 * and passes its root. A missing child stops the lookup at that point and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CertInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout itemCertDetailContainer;

    @NonNull
    public final ImageView itemCertImage;

    @NonNull
    public final TextView itemCertTitleText;

    @NonNull
    public final LinearLayout safetyCertContainer;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View safetyCertDivider;

    /**
     * A ConstraintLayout Group applies visibility to every view it references, so toggling it
     * changes several views at once.
     */
    @NonNull
    public final Group safetyCertGroup;

    public CertInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                            @NonNull LinearLayout itemCertDetailContainer, @NonNull ImageView itemCertImage,
                            @NonNull TextView itemCertTitleText, @NonNull LinearLayout safetyCertContainer,
                            @NonNull View safetyCertDivider, @NonNull Group safetyCertGroup) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.itemCertDetailContainer = itemCertDetailContainer;
        this.itemCertImage = itemCertImage;
        this.itemCertTitleText = itemCertTitleText;
        this.safetyCertContainer = safetyCertContainer;
        this.safetyCertDivider = safetyCertDivider;
        this.safetyCertGroup = safetyCertGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CertInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first missing id. id is reassigned
        // before each lookup, so after a break it still names the view that was not found.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.itemCertDetailContainer;
            LinearLayout itemCertDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemCertDetailContainer == null) {
                break missingId;
            }
            id = R.id.itemCertImage;
            ImageView itemCertImage = ViewBindings.findChildViewById(rootView, id);
            if (itemCertImage == null) {
                break missingId;
            }
            id = R.id.itemCertTitleText;
            TextView itemCertTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemCertTitleText == null) {
                break missingId;
            }
            id = R.id.safetyCertContainer;
            LinearLayout safetyCertContainer = ViewBindings.findChildViewById(rootView, id);
            if (safetyCertContainer == null) {
                break missingId;
            }
            id = R.id.safetyCertDivider;
            View safetyCertDivider = ViewBindings.findChildViewById(rootView, id);
            if (safetyCertDivider == null) {
                break missingId;
            }
            id = R.id.safetyCertGroup;
            Group safetyCertGroup = ViewBindings.findChildViewById(rootView, id);
            if (safetyCertGroup == null) {
                break missingId;
            }
            // The root passed in must itself be a ConstraintLayout, not just contain these
            // children, or this cast throws.
            return new CertInfoBinding((ConstraintLayout) rootView, barrier, itemCertDetailContainer, itemCertImage, itemCertTitleText, safetyCertContainer, safetyCertDivider, safetyCertGroup);
        }
        // Only a break reaches this line, and the message uses the resource name rather than the
        // bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
