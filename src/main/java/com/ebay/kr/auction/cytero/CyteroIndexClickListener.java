/*
 * Forwards a click on a coupon cell to one of four CouponListAdapter notifications, chosen by the
 * action code given at construction. The index and position captured with the listener are passed
 * unchanged to whichever notification runs. A cell whose position changes therefore needs a new
 * listener.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;

public final class CyteroIndexClickListener implements View.OnClickListener {
    public final int actionType;
    public final CouponListAdapter controller;
    /**
     * index and position are final copies taken at construction and are not re-read from the view
     * at click time.
     */
    public final int index;
    public final int position;

    /**
     * The argument order (index, position, actionType) differs from the field order, so callers
     * must pass index before position.
     */
    public CyteroIndexClickListener(CouponListAdapter couponListAdapter, int index, int position, int actionType) {
        this.actionType = actionType;
        this.controller = couponListAdapter;
        this.index = index;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CouponListAdapter couponListAdapter = this.controller;
        // Values 0 to 2 map to tapped, clicked and resend; any other value, negatives
        // included, falls to the child action.
        switch (this.actionType) {
            case 0:
                CouponListAdapter.Companion.notifyCouponTapped(couponListAdapter, this.index, this.position);
                return;
            case 1:
                CouponListAdapter.Companion.notifyCouponClicked(couponListAdapter, this.index, this.position);
                return;
            case 2:
                CouponListAdapter.Companion.notifyCouponResend(couponListAdapter, this.index, this.position);
                return;
            default:
                CouponListAdapter.Companion.notifyChildAction(couponListAdapter, this.index, this.position);
                return;
        }
    }
}
