/*
 * Composes the action button list inside a LazyColumn with 16dp padding around it and 8dp between
 * items; the items themselves are added by InnerItemActionButtonListItems.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object ActionButtonListAPreviewLambda : @Composable () -> Unit {
    
    @Composable
    override fun invoke() = LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = InnerItemActionButtonListItems
    )
}
