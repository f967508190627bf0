/*
 * Wraps category infos as one list row that both diff checks treat as never matching another.
 */
package app.cytero

import com.ebay.kr.auction.data.CyteroCategoryInfo
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroCategoryData(
    val categoryInfos: ArrayList<CyteroCategoryInfo>
) : DiffItem<CyteroCategoryData> {

    override fun isContentsSame(other: CyteroCategoryData): Boolean = false

    override fun isItemsSame(other: CyteroCategoryData): Boolean = false

}
