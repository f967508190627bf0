/*
 * Holds optional main title, subtitle and button text, plus a button click callback that does
 * nothing unless one is given.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Stable

@Stable
data class ModuleTitleHeaderData(
    val mainTitle: CharSequence? = null,
    val subTitle: CharSequence? = null,
    val buttonText: CharSequence? = null,
    val onButtonClick: () -> Unit = {},
)
