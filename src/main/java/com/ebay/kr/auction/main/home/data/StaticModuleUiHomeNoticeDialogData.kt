/*
 * Holds the title, body, image, and the labels and click callbacks for up to three buttons in a
 * Compose notice dialog, along with whether to show it.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString

/**
 * Compose may skip recomposition when it receives an equal instance, and the lambda fields compare
 * by reference.
 */
@Stable
data class StaticModuleUiHomeNoticeDialogData(
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val imageUrl: String? = null,
    val imageAlternativeText: String? = null,
    val onDismissRequest: (() -> Unit)? = null,
    val onPositiveClick: (() -> Unit)? = null,
    val onNeutralClick: (() -> Unit)? = null,
    val onNegativeClick: (() -> Unit)? = null,
    val positiveText: AnnotatedString? = null,
    val neutralText: AnnotatedString? = null,
    val negativeText: String? = null,
    val showDialog: Boolean = false,
)
