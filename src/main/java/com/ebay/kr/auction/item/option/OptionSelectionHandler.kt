package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.item.option.viewmodels.AlertMessage

internal class OptionSelectionHandler(
    private val fragment: ItemOptionFragment
) : (AlertMessage, String?) -> Unit {
    override fun invoke(message: AlertMessage, source: String?) {
        // Alert first, then string resource, then raw text. A message with none of these shows
        // nothing.
        when {
            message.isAlert -> fragment.showAlertDialog(message.text)
            message.stringId != null -> fragment.showToast(stringId = message.stringId, formatArgs = message.formatArgs)
            !message.text.isNullOrEmpty() -> fragment.showToast(message.text)
        }
    }
}
