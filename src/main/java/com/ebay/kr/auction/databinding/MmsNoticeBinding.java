/*
 * Wraps a notice and sort bar layout whose root is a LinearLayout holding a close button, a
 * checkable type toggle, sort icon and label, message containers and a banner area. bind looks up
 * all eight children by id and builds the binding only when every one exists. The first missing id
 * is reported in a NullPointerException.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class MmsNoticeBinding implements ViewBinding {
    /**
     * The root is kept as a LinearLayout, so bind requires the passed view to be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnMmsNoticeClose;
    @NonNull
    public final CheckedTextView checkUseType;
    @NonNull
    public final ImageView ivSortIcon;
    @NonNull
    public final LinearLayout llMmsNoticeMessage;
    @NonNull
    public final LinearLayout llSortType;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RelativeLayout rlMmsNoticeMessageBar;
    @NonNull
    public final TextView tvSortTypeName;

    public MmsNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMmsNoticeClose, @NonNull CheckedTextView checkUseType, @NonNull ImageView ivSortIcon, @NonNull LinearLayout llMmsNoticeMessage, @NonNull LinearLayout llSortType, @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlMmsNoticeMessageBar, @NonNull TextView tvSortTypeName) {
        this.rootView = rootView;
        this.btnMmsNoticeClose = btnMmsNoticeClose;
        this.checkUseType = checkUseType;
        this.ivSortIcon = ivSortIcon;
        this.llMmsNoticeMessage = llMmsNoticeMessage;
        this.llSortType = llSortType;
        this.rlBanner = rlBanner;
        this.rlMmsNoticeMessageBar = rlMmsNoticeMessageBar;
        this.tvSortTypeName = tvSortTypeName;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MmsNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each search so that the failure path can resolve its name
            // after the labeled block ends.
            id = R.id.btnMmsNoticeClose;
            ImageView btnMmsNoticeClose = ViewBindings.findChildViewById(rootView, id);
            if (btnMmsNoticeClose == null) {
                break missingId;
            }
            id = R.id.checkUseType;
            CheckedTextView checkUseType = ViewBindings.findChildViewById(rootView, id);
            if (checkUseType == null) {
                break missingId;
            }
            id = R.id.ivSortIcon;
            ImageView ivSortIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSortIcon == null) {
                break missingId;
            }
            id = R.id.llMmsNoticeMessage;
            LinearLayout llMmsNoticeMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMmsNoticeMessage == null) {
                break missingId;
            }
            id = R.id.llSortType;
            LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
            if (llSortType == null) {
                break missingId;
            }
            id = R.id.rlBanner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }
            id = R.id.rlMmsNoticeMessageBar;
            RelativeLayout rlMmsNoticeMessageBar = ViewBindings.findChildViewById(rootView, id);
            if (rlMmsNoticeMessageBar == null) {
                break missingId;
            }
            id = R.id.tvSortTypeName;
            TextView tvSortTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortTypeName == null) {
                break missingId;
            }
            // Reaching this line means all eight lookups returned non-null views, matching the
            // @NonNull fields.
            return new MmsNoticeBinding((LinearLayout) rootView, btnMmsNoticeClose, checkUseType, ivSortIcon, llMmsNoticeMessage, llSortType, rlBanner, rlMmsNoticeMessageBar, tvSortTypeName);
        }
        // If, say, rlBanner is missing, id still equals R.id.rlBanner here and its resource name
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
