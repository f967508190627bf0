/*
 * Gives typed access to the thirteen child views of a messaging screen under a RelativeLayout
 * root: a header, a text input, a ListView, several LinearLayout containers, a nested
 * RelativeLayout and text views. bind looks up each view by id in a fixed order and stops at the
 * first one missing, throwing NullPointerException with that view's resource name. It builds the
 * binding only when all thirteen are found. There is no inflate factory, so the caller inflates
 * the layout and passes its root.
 */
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
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SecretQnaMessageBinding implements ViewBinding {

    /**
     * The view passed to bind; it is distinct from rlRoot, which is found among the root's
     * descendants.
     */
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

    /**
     * Same object as getRoot, typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecretQnaMessageBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the error path after the block
        // names the first view not found.
        int id;
        missingId: {
            // Lookups run in this order, and only the first miss is reported; for example, a
            // layout lacking both edtMessageText and lvTalk reports edtMessageText.
            id = R.id.appHeaderBar;
            AuctionAppHeader appHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (appHeaderBar == null) {
                break missingId;
            }
            id = R.id.edtMessageText;
            EditText edtMessageText = ViewBindings.findChildViewById(rootView, id);
            if (edtMessageText == null) {
                break missingId;
            }
            id = R.id.ivSecretBtn;
            ImageView ivSecretBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSecretBtn == null) {
                break missingId;
            }
            id = R.id.llBottomContainer;
            LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBottomContainer == null) {
                break missingId;
            }
            id = R.id.llNotice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }
            id = R.id.llSecreteQna;
            LinearLayout llSecreteQna = ViewBindings.findChildViewById(rootView, id);
            if (llSecreteQna == null) {
                break missingId;
            }
            id = R.id.llWriteMessage;
            LinearLayout llWriteMessage = ViewBindings.findChildViewById(rootView, id);
            if (llWriteMessage == null) {
                break missingId;
            }
            id = R.id.lvTalk;
            ListView lvTalk = ViewBindings.findChildViewById(rootView, id);
            if (lvTalk == null) {
                break missingId;
            }
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, so rl_root must be a nested RelativeLayout.
            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }
            id = R.id.tvBtnWriteMessage;
            TextView tvBtnWriteMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnWriteMessage == null) {
                break missingId;
            }
            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }
            id = R.id.tvSecretText;
            TextView tvSecretText = ViewBindings.findChildViewById(rootView, id);
            if (tvSecretText == null) {
                break missingId;
            }
            id = R.id.vScrollShadowLine;
            // Looked up as a plain View, so any view type carrying this id satisfies the check.
            View vScrollShadowLine = ViewBindings.findChildViewById(rootView, id);
            if (vScrollShadowLine == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded; the root cast then requires a
            // RelativeLayout root.
            return new SecretQnaMessageBinding((RelativeLayout) rootView, appHeaderBar, edtMessageText, ivSecretBtn, llBottomContainer, llNotice, llSecreteQna, llWriteMessage, lvTalk, rlRoot, tvBtnWriteMessage, tvItemName, tvSecretText, vScrollShadowLine);
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
