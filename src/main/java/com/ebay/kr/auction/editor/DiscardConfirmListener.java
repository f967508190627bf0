package com.ebay.kr.auction.editor;

import android.content.DialogInterface;

/** The discard dialog's confirm button: the editor closes and its edited copies are dropped. */
public class DiscardConfirmListener implements DialogInterface.OnClickListener {
    private final EditorImageModulatorActivity activity;

    public DiscardConfirmListener(EditorImageModulatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditorImageModulatorActivity.closeEditor(activity);
    }
}
