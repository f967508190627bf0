/*
 * Supplies Compose previews with a single InfoLabelsStyle whose labels are three sample entries:
 * two that pair an icon with text and one that is text only.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.search.model.ItemSize
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class InfoLabelsPreviewProvider : PreviewParameterProvider<InfoLabelsStyle> {
	/**
	 * Getters rather than stored values, so labels reads infoLabelsData on each access;
	 * infoLabelsData is initialized after this object, which works because the getter runs only
	 * once something reads it.
	 */
	private val small : InfoLabelsStyle = object:InfoLabelsStyle {
		override val size: ItemSize
			get() = ItemSize.SMALL

		override val labels: ImmutableList<ImageDisplayContent>
			get() = infoLabelsData

		// Int.MAX_VALUE leaves the label count effectively unlimited for this preview.
		override val maxCount: Int
			get() = Int.MAX_VALUE

		override val isVisible: Boolean
			get() = true
	}
	override val values: Sequence<InfoLabelsStyle>
		get() = sequenceOf(
			small,
		)

	/**
	 * Nested let blocks name each piece; the result is a persistent list ordered icon with two
	 * texts, icon with one text, then text only.
	 */
	val infoLabelsData = DisplayText(
		"오늘출발", 10, "#067DFD", true
	).let { label1 ->
		DisplayText(
			"오후 3시 전 주문시", 10, "#222222", false
		).let { label2 ->
			ImageDisplayContent(
				listOf(label1, label2),
				image = ImageComponentData(
					"https://images.example/mobile/single/kr/snowwhite/component/icon_today_3x.png", null
				)
			).let { imageDrawable1 ->
				DisplayText(
					"결제할인 1,000원", 10, "#222222", false
				).let { label1 ->
					ImageDisplayContent(
						listOf(label1),
						image = ImageComponentData(
							"https://images.example/mobile/single/kr/snowwhite/gds-credit-card-fill_3x.png", null
						)
					).let { imageDrawable2 ->
						DisplayText(
							"무료배송", 10, "#222222", false
						).let {
							ImageDisplayContent(
								listOf(it)
							).let {label ->
								persistentListOf(
									imageDrawable1, imageDrawable2, label,
								)
							}
						}
					}
				}
			}
		}
	}
}
