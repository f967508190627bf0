/*
 * Routes a click on a cytero order row to a CouponListAdapter, using the order item and an action
 * code fixed at construction. Codes 0 and 1 both open the item by its item number. Any other code,
 * negatives included, shows a usage message for that item.
 */
package com.ebay.kr.auction.cytero;

import android.view.View;

import app.valsanex.BuyerCyteroListApiData;

public final class CyteroActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final and is set only by the constructor.
     */
    public final int actionType;
    public final CouponListAdapter controller;
    /**
     * The order captured when the listener is built; later changes to the row's data are not seen
     * unless a new listener is made.
     */
    public final BuyerCyteroListApiData.CyteroOrderData item;

    public CyteroActionClickListener(CouponListAdapter couponListAdapter, BuyerCyteroListApiData.CyteroOrderData cyteroOrderData, int actionType) {
        this.actionType = actionType;
        this.controller = couponListAdapter;
        this.item = cyteroOrderData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CouponListAdapter couponListAdapter = this.controller;
        BuyerCyteroListApiData.CyteroOrderData cyteroOrderData = this.item;
        switch (this.actionType) {
            case 0: {
                int stable = CouponListAdapter.$stable;
                couponListAdapter.openVipItem(cyteroOrderData.getItemNo());
                return;
            }
            case 1: {
                int stable = CouponListAdapter.$stable;
                couponListAdapter.openVipItem(cyteroOrderData.getItemNo());
                return;
            }
            default:
                CouponListAdapter.Companion.showUsageMessage(couponListAdapter, cyteroOrderData);
                return;
        }
    }
}
