/*
 * When invoked with a lazy-list scope, adds the two InnerItemActionButtonList samples as items,
 * test1 then test2.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.lazy.LazyListScope

object InnerItemActionButtonListItems : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = InnerItemActionButtonListPreviews.test1)
        scope.item(content = InnerItemActionButtonListPreviews.test2)
    }
}
