/*
 * Draws one info label as an 18dp-tall GDS nudging label with parsed background and border colors.
 * Inside it, an ImageDisplay shows the optional 14dp-high icon followed by the label's text
 * segments. Width follows isSingleLine, and the icon width follows imageRatio.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.LabelData
import gds.theme.GDSColors
import uiutil.ColorParser

/**
 * 이미지와 텍스트로 구성된 정보 라벨
 */
@Composable
fun InfoLabelCompose(imageDisplayContent: ImageDisplayContent, modifier: Modifier = Modifier){

	// A missing or unparseable background color falls back to GDS blue50; the border has no
	// fallback, so null is passed on.
	val backgroundColor = ColorParser.parseToComposeColorOrNull(imageDisplayContent.backgroundColor)
		?: GDSColors.blue50()
	val border = ColorParser.parseToComposeColorOrNull(imageDisplayContent.borderColor)
	val labelPaddingValues = PaddingValues(horizontal = 4.dp, vertical = 2.dp)

	// The 18dp height matches the 14dp icon plus 2dp of vertical padding on each side.
	GDSLabel(
		label = LabelData.NudgingLabelData(
			paddingValues = labelPaddingValues,
			borderColor = border,
			backGroundColor = backgroundColor,
			content = {
				val imageWidth = imageDisplayContent.imageRatio?.takeIf { it != 0f }?.let { ratio ->
					// 아이콘 height 14dp 기준으로 너비 계산
					ratio * 14
				}?.dp
				val maxWidth = if(imageDisplayContent.isSingleLine == true) {
					// Only an explicit true stretches to full width; null and false both wrap the
					// content.
					Modifier.fillMaxWidth()
				} else {
					Modifier.wrapContentWidth()
				}

				Box(
					modifier = maxWidth,
					contentAlignment = Alignment.CenterStart
				) {
					// With imageRatio null or 0, width stays null; a ratio of 2.5, for example,
					// gives 2.5 × 14 = 35dp for the 14dp-high icon.
					ImageDisplay(
						text = imageDisplayContent.text.toAnnotatedStringList(isSpaceOnEachSide = true),
						imageData = ImageData(
							imageUrl = imageDisplayContent.image?.imageUrl,
							imageIconContentDescription = imageDisplayContent.image?.altText,
							iconResource = null,
							height = 14.dp,
							width = imageWidth
						),
					)
				}
			}
		),
		modifier = modifier.height(18.dp)
	)
}

/**
 * Preview with a bold blue segment and a plain segment beside one icon, showing text spacing and
 * icon layout.
 */
@Composable
@Preview
private fun InfoLabelComposePreview() {
	InfoLabelCompose(
		imageDisplayContent = DisplayText(
			text = "오늘출발 ",
			color = "#067DFD",
			isBold = true,
		).let { displayText01 ->
			DisplayText(
				text = "오후 3시 전 주문시",
				color = "#222222",
				isBold = false,
			).let { displayText02 ->
				ImageDisplayContent(
					text = listOf(displayText01, displayText02),
					image = ImageComponentData(
						imageUrl = "https://images.example/mobile/single/kr/snowwhite/component/icon_today_3x.png", null
					)
				)
			}
		}
	)
}
