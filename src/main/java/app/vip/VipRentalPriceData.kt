package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import kotlin.jvm.JvmStatic

data class VipRentalPriceData(
    val itemNo: String?,
    val monthRentalPrice: String?,
    val dutyUseMonths: String?,
    val installPrice: String?,
    val totalPrice: String?,
    val registerPrice: String?,
    val outWarehousePrice: String?,
    val isFavoriteItem: Boolean
) : DiffItem<VipRentalPriceData> {
    /**
     * Rows are matched by item number alone.
     */
    override fun isItemsSame(other: VipRentalPriceData): Boolean {
        return itemNo == other.itemNo
    }

    override fun isContentsSame(other: VipRentalPriceData): Boolean {
        // Compares every field, so a change to any price or the favorite flag counts as new
        // content.
        return this == other
    }

    companion object {
        // Appends the won unit when requested and not already present; a missing price becomes "0".
        @JvmStatic
        fun formatPrice(price: String?, addWon: Boolean) = StringBuilder(price ?: "0").also {
            // A null price fails this check, so formatPrice(null, true) returns "0" without the
            // unit; "1000" becomes "1000원".
            if (addWon && price?.contains("원") == false) {
                it.append("원")
            }
        }.toString()

        // Appends the months unit when it is not already present.
        private fun filterDutyUseMonths(dutyUseMonths: String?): String? =
            if (dutyUseMonths != null && !dutyUseMonths.contains("개월")) dutyUseMonths + "개월" else dutyUseMonths
    }
}
