/*
 * Handles the close, clear and confirm buttons of a BrandFilterDialog by switching on the clicked
 * view's id.
 */
package com.ebay.kr.auction.search.v2.page;

import android.view.View;

import com.ebay.kr.auction.R;

class ButtonClickListener implements View.OnClickListener {
    BrandFilterDialog dialog;

    ButtonClickListener(BrandFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.btn_clear:
                BrandFilterDialog.getAdapter(dialog).clearSelection();
                break;
            case R.id.btn_confirm:
                // Confirm reports the brands and dismisses only when a listener is set; with no
                // listener the click does nothing and the dialog stays open.
                if (BrandFilterDialog.getDialogListener(dialog) != null) {
                    BrandFilterDialog.getDialogListener(dialog).onBrandSelected(BrandFilterDialog.getBrands(dialog));
                    dialog.dismiss();
                }
                break;
        }
    }
}
