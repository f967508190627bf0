/*
 * Passes a query type picked in the Q&A select dialog to the owning filter view holder, with
 * caseIndex choosing which option the pick sets.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders;

import app.qna.ItemQueryType;

import com.ebay.kr.auction.vip.original.adapter.widget.QuerySelectDialog;

public final class QnaSelectDialogListener implements QuerySelectDialog.QuerySelectDialogListener {
    public final int caseIndex;
    public final QnaFilterViewHolder owner;

    public QnaSelectDialogListener(QnaFilterViewHolder qnaFilterViewHolder, int i) {
        this.caseIndex = i;
        this.owner = qnaFilterViewHolder;
    }

    @Override
    public final void onItemSelected(ItemQueryType itemQueryType) {
        // Only index 0 sets the query type option; any other index, such as 1, applies the same
        // selection as the status option.
        switch (this.caseIndex) {
            case 0:
                this.owner.applyQueryTypeOption(itemQueryType);
                return;
            default:
                this.owner.applyQueryStatusOption(itemQueryType);
                return;
        }
    }
}
