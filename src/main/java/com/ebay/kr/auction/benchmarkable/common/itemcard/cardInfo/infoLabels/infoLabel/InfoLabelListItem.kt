package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.ImageDisplayContent

/**
 * 정보 라벨 리스트 아이템
 */
data class InfoLabelListItem(
	val data: ImageDisplayContent,
	val isGridInFlexbox: Boolean = false
) : DiffItem<Any> {
	/**
	 * The other item must be an InfoLabelListItem, because the cast throws otherwise.
	 * isGridInFlexbox is compared as well.
	 */
	override fun isContentsSame(other: Any): Boolean {
		return data == (other as InfoLabelListItem).data && isGridInFlexbox == other.isGridInFlexbox
	}

	/**
	 * Identity is the label data alone, so items that differ only in the grid flag count as the
	 * same item.
	 */
	override fun isItemsSame(other: Any): Boolean {
		return data == (other as InfoLabelListItem).data
	}
}
