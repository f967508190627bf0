/*
 * Carries a message as literal text or a string resource id with format arguments, plus an alert
 * flag.
 */
package com.ebay.kr.auction.item.option.viewmodels

import androidx.annotation.StringRes

class AlertMessage(
    val text: String? = null,
    @StringRes val stringId: Int? = null,
    val formatArgs: Array<Any?> = arrayOf(),
    val isAlert: Boolean = false
)
