/*
 * Consumes every group-header click in an ExpandableListView: onGroupClick ignores the view, group
 * position and id it receives and always returns true, whatever header was tapped.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;
import android.widget.ExpandableListView;

public final class AuctionCyteroGroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        AuctionCyteroFragment.Companion companion = AuctionCyteroFragment.Companion;
        // Returning true marks the click as handled.
        return true;
    }
}
