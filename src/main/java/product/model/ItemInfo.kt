/*
 * Read-only item contract; every property is nullable, including both lists.
 */
package product.model

import app.tracking2.UTSTrackingDataV2
import app.vip.TitleContent

interface ItemInfo {
    val title: String?
    val items: List<TitleContent>?

    val labels: List<String>?

    val tracking: UTSTrackingDataV2?
}
