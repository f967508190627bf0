package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsTextInfo
import uiutil.toDpTextUnit

/**
 * One price text of a row. styledText wins over normalText (neither: nothing is drawn), textColor
 * over colorType. Sizes are dp that ignore the font scale unless isUseDp is false (then sp).
 */
@Composable
fun RowScope.CommonPriceText(textInfo: CommonPriceWithCouponsTextInfo) {
    val text = textInfo.styledText?.invoke() ?: AnnotatedString(textInfo.normalText ?: return)
    val color = textInfo.textColor?.invoke() ?: textInfo.colorType?.color?.invoke() ?: Color.Unspecified
    val fontSize = textInfo.textSize?.let { if (textInfo.isUseDp) it.toDpTextUnit else it.sp } ?: TextUnit.Unspecified
    val lineHeight = textInfo.lineHeight?.let { if (textInfo.isUseDp) it.toDpTextUnit else it.sp } ?: TextUnit.Unspecified

    val alignModifier = when {
        textInfo.isAlignedByBaseLine -> Modifier.alignByBaseline()
        textInfo.alignCenterVertically -> Modifier.align(Alignment.CenterVertically)
        else -> Modifier
    }
    val semanticsModifier = textInfo.accessibilityText?.let { description ->
        Modifier.semantics { contentDescription = description }
    } ?: Modifier

    Text(
        text = text,
        modifier = alignModifier
            .padding(start = (textInfo.visibleStartMargin ?: 0).dp, end = (textInfo.visibleEndMargin ?: 0).dp)
            .then(semanticsModifier),
        color = color,
        fontSize = fontSize,
        fontWeight = if (textInfo.isBold) FontWeight.Bold else null,
        textDecoration = if (textInfo.isStrikethrough) TextDecoration.LineThrough else null,
        lineHeight = lineHeight,
        maxLines = textInfo.maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Texts kept together on one line (a number and its unit), aligned on their baselines where asked.
 */
@Composable
fun RowScope.CommonPriceTextGroup(textGroupInfo: CommonPriceWithCouponsTextGroupInfo) {
    Row(modifier = Modifier.alignByBaseline()) {
        textGroupInfo.uiDataList.forEach { textInfo ->
            CommonPriceText(textInfo = textInfo)
        }
    }
}
