/*
 * A non-cancelable progress dialog styled with its own theme, whose onCreate replaces the default
 * progress view with a loading layout.
 */
package com.ebay.kr.auction.search.v2.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.ebay.kr.auction.R;

public class ProgressListDialog extends ProgressDialog {

    public ProgressListDialog(Context context) {
        super(context, R.style.ProgressListDialog);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_loading_view);
    }
}
