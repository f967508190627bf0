/*
 * Wraps content in a Box that centers itself vertically within the enclosing Row and centers its
 * children inside it, with the alignment applied after the caller's modifier.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RowScope.CenterVerticalBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.align(Alignment.CenterVertically),
        contentAlignment = Alignment.Center,
        content = content
    )
}
