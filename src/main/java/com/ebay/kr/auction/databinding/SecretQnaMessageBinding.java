package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;

/**
 * View binding for a message screen: header, message list, text editor and bottom containers. The
 * fields are fixed at construction and never rebound.
 */
public final class SecretQnaMessageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final EditText edtMessageText;

    @NonNull
    public final ImageView ivSecretBtn;

    @NonNull
    public final LinearLayout llBottomContainer;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llSecreteQna;

    @NonNull
    public final LinearLayout llWriteMessage;

    @NonNull
    public final ListView lvTalk;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvBtnWriteMessage;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvSecretText;

    @NonNull
    public final View vScrollShadowLine;

    /**
     * Fourteen views are stored in parameter order. Four LinearLayouts and three TextViews share a
     * type, so swapped arguments still compile but land in the wrong fields.
     */
    public SecretQnaMessageBinding(@NonNull RelativeLayout rootView, @NonNull AuctionAppHeader appHeaderBar, @NonNull EditText edtMessageText, @NonNull ImageView ivSecretBtn, @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llNotice, @NonNull LinearLayout llSecreteQna, @NonNull LinearLayout llWriteMessage, @NonNull ListView lvTalk, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBtnWriteMessage, @NonNull TextView tvItemName, @NonNull TextView tvSecretText, @NonNull View vScrollShadowLine) {
        this.rootView = rootView;
        this.appHeaderBar = appHeaderBar;
        this.edtMessageText = edtMessageText;
        this.ivSecretBtn = ivSecretBtn;
        this.llBottomContainer = llBottomContainer;
        this.llNotice = llNotice;
        this.llSecreteQna = llSecreteQna;
        this.llWriteMessage = llWriteMessage;
        this.lvTalk = lvTalk;
        this.rlRoot = rlRoot;
        this.tvBtnWriteMessage = tvBtnWriteMessage;
        this.tvItemName = tvItemName;
        this.tvSecretText = tvSecretText;
        this.vScrollShadowLine = vScrollShadowLine;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
