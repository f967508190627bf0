/*
 * Shows the dialog that DialogData describes, with the given positive action and an optional
 * negative button. It uses the string resource when stringId is set and falls back to the raw text
 * otherwise.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.item.option.viewmodels.DialogData

internal class OptionTitleHandler(
    private val fragment: ItemOptionFragment
) : (DialogData, String?) -> Unit {
    override fun invoke(dialog: DialogData, source: String?) {
        dialog.apply {
            ItemOptionFragment.showAlertDialog(
                fragment,
                stringId?.let { fragment.getString(it) } ?: text,
                onPositiveButtonClick = onPositive,
                hasNegativeButton = hasNegative
            )
        }
    }
}
