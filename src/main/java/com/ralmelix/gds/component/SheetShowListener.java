/*
 * When the bottom sheet dialog is shown, clears the background of the sheet view's parent to
 * transparent. It then sets the window's navigation bar to the white color resource. The sheet and
 * the dialog are fixed at construction and are read again on each show.
 */
package com.ralmelix.gds.component;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.ralmelix.gds.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    public final GDSSheet sheet;
    public final BottomSheetDialog dialog;

    public SheetShowListener(GDSSheet sheet, BottomSheetDialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GDSSheet this_sheet = sheet;
        BottomSheetDialog this_dialog = dialog;
        GDSSheet.Companion companion = GDSSheet.Companion;
        Object parent;
        View view = this_sheet.getView();
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        ((ViewGroup) parent).setBackground(new ColorDrawable(Color.TRANSPARENT));
        Dialog dialog2 = (Dialog) this_dialog;
        // getWindow can return null; the navigation bar color is then left as it was.
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(dialog2.getContext(), R.color.white));
        }
    }
}
