/*
 * Draws one product card as a clickable column: a thumbnail with an optional badge, a name of up
 * to two lines, a price row, and an optional line for an extra fee. Every size, padding, text and
 * URL comes from the data object. A tap anywhere in the column calls onClick. The price row reads
 * the currency string resource once and uses it both to trim the price text and as the separate
 * unit text, so the two always match.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import gds.theme.GDSColors
import uiutil.ColorParser

/**
 * Vip Original 상세 페이지의 VipViewTogether 아이템 UI.
 *
 *  @param data VipViewTogether 아이템을 구성하기 위한 데이터
 *  @param onClick 클릭 이벤트
 *  @param modifier Modifier
 */
@Composable
internal fun VipViewTogetherItem(
    data: VipViewTogetherItemData,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clickable comes before padding, so the ripple and tap area
    // cover the padding. Width comes after padding, so cardWidth sets the content width and the
    // card's outer width is cardWidth plus the padding. A null paddingValues means zero padding,
    // and fillMaxWidth true ignores cardWidth.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .padding(data.paddingValues ?: PaddingValues(0.dp))
            .then(
                if (data.fillMaxWidth) Modifier.fillMaxWidth()
                else Modifier.width(data.cardWidth.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // with(data) lets the thumbnail arguments read the fields directly; a null badge
        // description is passed as an empty string.
        with(data) {
            GDSThumbnail(
                imageUrl = itemImageUrl,
                contentDescription = itemName,
                badgeUrl = badgeImageUrl,
                badgeContentDescription = badgeContentDescription ?: "",
            )
        }

        // A long name is cut to two lines with an ellipsis, at the font size given in the data.
        Text(
            text = data.itemName,
            modifier = Modifier.padding(top = 8.dp),
            color = GDSColors.gray900(),
            fontSize = data.itemNameFontSize.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        val krwText = stringResource(R.string.text_default_currency_unit)

        CommonPriceUi(
            buildLayout {
                row({
                    text {
                        setStyledTextComposable {
                            // The price text drops its trailing currency character; the unit is drawn separately below
                            val amount = data.itemPrice.let {
                                if (it.endsWith(krwText)) it.dropLast(1)
                                else it
                            }
                            // The amount gets the price font size and an orange colour, resolved
                            // from a colour resource to hex with the current context, then becomes
                            // an annotated string with useDp set to false.
                            DisplayText(
                                amount,
                                data.itemPriceFontSize,
                                ColorParser.colorResToHex(R.color.content_text_orange, LocalContext.current),
                                true,
                            ).toAnnotatedString(useDp = false)
                        }
                        // Both texts in the row are aligned by baseline, so the larger amount and
                        // the smaller unit sit on one baseline even though their sizes differ.
                        setTextSize(data.itemPriceFontSize)
                        setAlignedByBaseLine(true)
                    }
                    // The unit text is the same currency string used in the suffix check above,
                    // drawn bold at its own size.
                    text {
                        setNormalText(krwText)
                        setBold()
                        setTextSize(data.itemUnitFontSize)
                        setAlignedByBaseLine(true)
                    }
                }, false)
            },
            modifier = Modifier.padding(top = 2.dp),
        )

        // The fee line appears only when the conversion gives a non-null, non-empty list. The icon
        // appears only when a fee image URL exists; it is 14dp high, and a missing description
        // becomes an empty string.
        data.additionalFeeString.toAnnotatedStringList()?.takeUnless { it.isEmpty() }?.let { richText ->
            ImageDisplay(
                richText,
                imageData = data.additionalFeeImageUrl?.let { url ->
                    ImageData(
                        imageUrl = url,
                        imageIconContentDescription = data.additionalFeeContentDescription ?: "",
                        height = 14.dp,
                    )
                },
            )
        }
    }
}
