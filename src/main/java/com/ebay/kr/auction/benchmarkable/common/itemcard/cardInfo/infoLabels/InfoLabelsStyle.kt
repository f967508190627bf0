package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import app.search.model.ItemSize
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import kotlinx.collections.immutable.ImmutableList

/**
 * 상품 아이템 카드 라벨 목록 스타일
 */
interface InfoLabelsStyle {
	// 아이템 사이즈
	val size: ItemSize?

	// 라벨 목록
	val labels: ImmutableList<ImageDisplayContent>?

	// 최대 라벨 개수
	val maxCount: Int

	val isVisible: Boolean

	/**
	 * Empty so that extensions can be declared on InfoLabelsStyle.Companion.
	 */
	companion object
}
