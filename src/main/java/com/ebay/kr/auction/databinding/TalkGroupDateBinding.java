/*
 * View binding for a layout with a RelativeLayout root holding one TextView, tvTalkGroupDate. It
 * offers only bind: given an inflated root, bind looks up the text view by id and builds the
 * binding, or throws if the view is absent.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TalkGroupDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvTalkGroupDate;

    public TalkGroupDateBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.tvTalkGroupDate = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TalkGroupDateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that the exception after the break names the missing
        // view.
        missingId: {
            id = R.id.tvTalkGroupDate;
            TextView tvTalkGroupDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkGroupDate == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new TalkGroupDateBinding((RelativeLayout) rootView, tvTalkGroupDate);
        }
        // The resource name rather than the raw integer id is used so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
