/*
 * Turns a picker result into a list of Uris for launchEditPicker: mode 0 expects a single Uri and
 * wraps it in a one-element list, and any other mode expects the result to be a List already.
 */
package com.ebay.kr.picturepicker.common;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PickResultCallback implements ActivityResultCallback {

    public final int mode;
    public final PicturePickerLauncher receiver;

    public PickResultCallback(PicturePickerLauncher picturePickerLauncher, int mode) {
        this.mode = mode;
        this.receiver = picturePickerLauncher;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The mode must match the contract that produced the result, because a mismatch makes the
        // cast below throw ClassCastException.
        switch (mode) {
            case 0: {
                Uri uri = (Uri) result;
                List list = CollectionsKt.listOf(uri);
                receiver.launchEditPicker(list);
                break;
            }
            default: {
                List list = (List) result;
                receiver.launchEditPicker(list);
                break;
            }
        }
    }
}
