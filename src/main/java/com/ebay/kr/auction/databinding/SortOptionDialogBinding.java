/*
 * Holds typed references to a sort-option dialog: a close text, a title text, a LinearLayout
 * wrapper, an inner RelativeLayout and a RecyclerView for the options, under a RelativeLayout
 * root. bind is the only factory; it finds the five children in a fixed order and throws
 * NullPointerException naming the first id not found.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SortOptionDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogCloseBtn;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout llAllKillSortOptionDlgWrapper;

    /**
     * A child found by its own id; it is not the same view as the private rootView returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rlAllKillSortOptionDlgRoot;

    @NonNull
    public final RecyclerView sortoptionDialogList;

    public SortOptionDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCloseBtn,
                                    @NonNull TextView dialogTitle, @NonNull LinearLayout llAllKillSortOptionDlgWrapper,
                                    @NonNull RelativeLayout rlAllKillSortOptionDlgRoot,
                                    @NonNull RecyclerView sortoptionDialogList) {
        this.rootView = rootView;
        this.dialogCloseBtn = dialogCloseBtn;
        this.dialogTitle = dialogTitle;
        this.llAllKillSortOptionDlgWrapper = llAllKillSortOptionDlgWrapper;
        this.rlAllKillSortOptionDlgRoot = rlAllKillSortOptionDlgRoot;
        this.sortoptionDialogList = sortoptionDialogList;
    }

    /**
     * Same object as getRoot, typed as RelativeLayout so callers need no cast.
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

    /**
     * No inflate method exists here; callers inflate the dialog layout and pass its root.
     */
    @NonNull
    public static SortOptionDialogBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned last before a break is the one reported; for example, a layout without
        // sortoption_dialog_list fails only after the first four views are found.
        missingId: {
            id = R.id.dialog_close_btn;
            TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseBtn == null) {
                break missingId;
            }
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }
            id = R.id.llAllKillSortOptionDlgWrapper;
            LinearLayout llAllKillSortOptionDlgWrapper = ViewBindings.findChildViewById(rootView, id);
            if (llAllKillSortOptionDlgWrapper == null) {
                break missingId;
            }
            id = R.id.rlAllKillSortOptionDlgRoot;
            RelativeLayout rlAllKillSortOptionDlgRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlAllKillSortOptionDlgRoot == null) {
                break missingId;
            }
            id = R.id.sortoption_dialog_list;
            RecyclerView sortoptionDialogList = ViewBindings.findChildViewById(rootView, id);
            if (sortoptionDialogList == null) {
                break missingId;
            }
            // The cast requires a RelativeLayout root; another root type throws
            // ClassCastException.
            return new SortOptionDialogBinding((RelativeLayout) rootView, dialogCloseBtn, dialogTitle, llAllKillSortOptionDlgWrapper, rlAllKillSortOptionDlgRoot, sortoptionDialogList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
