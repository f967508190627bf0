package com.ebay.kr.auction.search.v2.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Non-cancelable progress dialog with its own content layout and no lifecycle handling.
 */
public class ProgressListDialog extends ProgressDialog {

    public ProgressListDialog(Context context) {
        super(context, 2131886507);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493291);
    }
}
