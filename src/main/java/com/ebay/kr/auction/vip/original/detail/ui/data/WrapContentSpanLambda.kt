/*
 * Holds one shared, stateless function object that sets an ImageDataBuilder's end margin to 2 dp
 * and its size type to H14WrapContent. It only mutates the builder it is given.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.ImageSizeType
import com.ebay.kr.auction.ui.common.data.ImageDataBuilder
import kotlin.jvm.internal.Lambda

internal object WrapContentSpanLambda : Lambda<Unit>(1),
    Function1<ImageDataBuilder, Unit> {
    override fun invoke(builder: ImageDataBuilder) {
        builder.setEndMarginDp(2)
        builder.setImageSizeType(ImageSizeType.H14WrapContent)
    }
}
