/*
 * Exposes a size with loading and finished flags, plus calls to begin loading and reset.
 */
package com.ebay.kr.mage.arch.data

public interface PagingState2 {
    public val size: Int

    public val isLoading: Boolean

    public fun startLoading(): Unit

    public val isFinished: Boolean

    public fun clearState(): Unit
}
