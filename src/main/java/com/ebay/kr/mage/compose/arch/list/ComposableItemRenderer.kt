/*
 * Contract for drawing one list item of type T with Compose.
 */
package com.ebay.kr.mage.compose.arch.list

import androidx.compose.runtime.Composable
import arch.state.ReceiverProvider

interface ComposableItemRenderer<T> : ReceiverProvider {
    @Composable
    fun ItemComposable(item: T)
}
