/*
 * Adds ten full-width, 4 dp red dividers to any LazyListScope it is invoked on, so it can be
 * passed wherever list content is expected.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TenItemListScope : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(10) { _ ->
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 4.dp, color = Color.Red)
        }
    }
}
