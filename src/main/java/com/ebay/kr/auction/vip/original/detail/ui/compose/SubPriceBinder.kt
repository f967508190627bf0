/*
 * Adds a styled sub-price text entry to a row builder, but only when that text has content.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.ui.common.data.RowContentBuilder

/**
 * 서브 가격 텍스트 표시
 */
internal class SubPriceBinder(private val subPriceText: AnnotatedString?) : (RowContentBuilder) -> Unit {

    override fun invoke(builder: RowContentBuilder) {
        // A null or empty sub price adds nothing, so the row gets no blank text entry.
        subPriceText.takeIf { it.isNullOrEmpty().not() }?.let {
            builder.text {
                setStyledTextComposable { it }
            }
        }
    }
}
