package app.main.core.auction

import com.ebay.kr.auction.R

/**
 * The view ids the item page's shipping policy row looks up, written over R.
 */
object ModuleR {

    object id {
        const val shippingInfoContainer = R.id.shippingInfoContainer
        const val shippingInfoImage = R.id.shippingInfoImage
        const val shippingText = R.id.shippingText
        const val questionIconImage = R.id.questionIconImage
        const val shippingNoticeText = R.id.shippingNoticeText
    }
}
