/*
 * Describes a dialog: its text or string resource, an optional positive-button callback, and
 * whether it has a negative button.
 */
package com.ebay.kr.auction.item.option.viewmodels

import androidx.annotation.StringRes

class DialogData(
    val text: String? = null,
    @StringRes val stringId: Int? = null,
    val onPositive: (() -> Unit)? = null,
    val hasNegative: Boolean = false,
)
