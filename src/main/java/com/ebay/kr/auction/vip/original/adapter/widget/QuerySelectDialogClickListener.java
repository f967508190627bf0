/*
 * Click listener shared by the QuerySelectDialog buttons; the $kind chosen at construction decides
 * whether a click closes the dialog or confirms the current selection.
 */
package com.ebay.kr.auction.vip.original.adapter.widget;

import android.view.View;

public final class QuerySelectDialogClickListener implements View.OnClickListener {
    public final int $kind;
    public final QuerySelectDialog $dialog;

    public QuerySelectDialogClickListener(QuerySelectDialog querySelectDialog, int kind) {
        this.$kind = kind;
        this.$dialog = querySelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.$kind;
        QuerySelectDialog querySelectDialog = this.$dialog;
        switch (kind) {
            // Kind 0 dismisses the dialog without confirming.
            case 0:
                querySelectDialog.dismiss();
                return;
            // Any kind other than 0 confirms the selection.
            default:
                querySelectDialog.confirmSelection();
                return;
        }
    }
}
