/*
 * Click listener for the secret QnA message screen that forwards taps to static helpers on
 * VipQnATalkActivity, passing the screen binding and the activity along.
 */
package com.ebay.kr.auction.item;

import android.view.View;

import com.ebay.kr.auction.databinding.SecretQnaMessageBinding;

public final class TalkClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final SecretQnaMessageBinding binding;
    public final VipQnATalkActivity activity;

    public TalkClickListener(SecretQnaMessageBinding secretQnaMessageBinding, VipQnATalkActivity vipQnATalkActivity, int i) {
        this.type = i;
        this.binding = secretQnaMessageBinding;
        this.activity = vipQnATalkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 toggles the secret setting; every other type sends the message, so any
                // unknown type value also acts as a send.
                VipQnATalkActivity.toggleSecret(this.binding, this.activity);
                return;
            default:
                VipQnATalkActivity.sendMessage(this.binding, this.activity);
                return;
        }
    }
}
