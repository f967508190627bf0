/*
 * A Dialog subclass whose protected constructor only passes the context to Dialog; it declares an
 * int mLeftMargin and a boolean mIsFromSrp.
 */
package com.ebay.kr.auction.smiledelivery.widget;

import android.app.Dialog;
import android.content.Context;

public class SmildDeliveryFreeBubbleDialog extends Dialog {

    private int mLeftMargin;
    private boolean mIsFromSrp;

    protected SmildDeliveryFreeBubbleDialog(Context context) {
        super(context);
    }
}
