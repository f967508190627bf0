/*
 * View binding for a talk-box answer row. bind looks up five required children, two image views
 * and date, message and read text views, under a RelativeLayout root and wraps them in a final
 * holder. There is no inflate method here, so the caller inflates the layout and passes its root;
 * the first child not found stops binding with a NullPointerException naming its id.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TalkBoxAnswerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivStoreImage;
    @NonNull
    public final ImageView ivTalkBoxAnswerSecret;
    @NonNull
    public final TextView tvTalkBoxAnswerDate;
    @NonNull
    public final TextView tvTalkBoxAnswerMsg;
    @NonNull
    public final TextView tvTalkBoxAnswerRead;

    public TalkBoxAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStoreImage, @NonNull ImageView ivTalkBoxAnswerSecret, @NonNull TextView tvTalkBoxAnswerDate, @NonNull TextView tvTalkBoxAnswerMsg, @NonNull TextView tvTalkBoxAnswerRead) {
        this.rootView = rootView;
        this.ivStoreImage = ivStoreImage;
        this.ivTalkBoxAnswerSecret = ivTalkBoxAnswerSecret;
        this.tvTalkBoxAnswerDate = tvTalkBoxAnswerDate;
        this.tvTalkBoxAnswerMsg = tvTalkBoxAnswerMsg;
        this.tvTalkBoxAnswerRead = tvTalkBoxAnswerRead;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TalkBoxAnswerBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so after a break it names the failing view.
        int id;
        missingId: {
            id = R.id.ivStoreImage;
            ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreImage == null) {
                break missingId;
            }
            id = R.id.ivTalkBoxAnswerSecret;
            ImageView ivTalkBoxAnswerSecret = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkBoxAnswerSecret == null) {
                break missingId;
            }
            id = R.id.tvTalkBoxAnswerDate;
            TextView tvTalkBoxAnswerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkBoxAnswerDate == null) {
                break missingId;
            }
            id = R.id.tvTalkBoxAnswerMsg;
            TextView tvTalkBoxAnswerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkBoxAnswerMsg == null) {
                break missingId;
            }
            id = R.id.tvTalkBoxAnswerRead;
            TextView tvTalkBoxAnswerRead = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkBoxAnswerRead == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // even with all children present.
            return new TalkBoxAnswerBinding((RelativeLayout) rootView, ivStoreImage, ivTalkBoxAnswerSecret, tvTalkBoxAnswerDate, tvTalkBoxAnswerMsg, tvTalkBoxAnswerRead);
        }
        // Example: if ivStoreImage is missing, no lookup has passed, id is R.id.ivStoreImage, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
