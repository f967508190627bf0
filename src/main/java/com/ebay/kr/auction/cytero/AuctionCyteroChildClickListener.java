/*
 * Consumes every child-row click in an ExpandableListView: onChildClick ignores the view,
 * positions and id it receives and always returns true, whatever row was tapped.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;
import android.widget.ExpandableListView;

public final class AuctionCyteroChildClickListener implements ExpandableListView.OnChildClickListener {
    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        AuctionCyteroFragment.Companion companion = AuctionCyteroFragment.Companion;
        // Returning true marks the click as handled.
        return true;
    }
}
