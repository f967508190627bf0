package product.model

import app.tracking2.UTSTrackingDataV2
import app.vip.TitleContent

/**
 * Every member is nullable, so implementers may leave out the title, items, labels or tracking.
 */
interface ItemInfo {
    fun title(): String?
    fun items(): List<TitleContent>?

    fun labels(): List<String>?

    val tracking: UTSTrackingDataV2?
}
