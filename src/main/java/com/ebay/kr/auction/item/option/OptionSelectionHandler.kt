/*
 * Shows an alert message from the view model to the user, either as a dialog or as a toast.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.item.option.viewmodels.AlertMessage

internal class OptionSelectionHandler(
    private val fragment: ItemOptionFragment
) : (AlertMessage, String?) -> Unit {
    override fun invoke(message: AlertMessage, source: String?) {
        // Branches are checked in order. The alert flag wins even when a string id is set, a
        // string id beats raw text, and a message with none of these shows nothing.
        when {
            message.isAlert -> ItemOptionFragment.showAlertDialog(fragment, message.text)
            message.stringId != null -> ItemOptionFragment.showToast(fragment, resId = message.stringId, args = message.formatArgs)
            !message.text.isNullOrEmpty() -> ItemOptionFragment.showToast(fragment, message.text)
        }
    }
}
