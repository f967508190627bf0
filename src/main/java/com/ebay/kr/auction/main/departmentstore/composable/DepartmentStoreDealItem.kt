/*
 * Renders a department-store deal card in Jetpack Compose. The card has a clickable logo header, a
 * wide thumbnail, and a content block with the item name, price rows, a favorite toggle and a
 * shipping/purchase-count line. DepartmentStoreDealItem reads a DepartmentStoreDealItemData and
 * turns its discount rate, other-type text, discount price and original price into one non-flow
 * price row for CommonPriceUi. It passes that row and the remaining fields down to
 * DealContentSection. Clicks are hoisted: the card, the header and the favorite button each call
 * their own callback, and favorite state and enablement are read from the data's value holders at
 * composition time.
 */
package com.ebay.kr.auction.main.departmentstore.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.department.DepartmentStoreDealItemData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import gds.theme.GDSColors
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser
import uiutil.dpToSp

/**
 * Top-level deal card that maps the data object onto the header, the thumbnail and the content
 * section. Null image URL and badge description become empty strings before they reach
 * GDSThumbnail, which draws the image at a fixed 346:180 aspect ratio.
 */
@Composable
fun DepartmentStoreDealItem(
    data: DepartmentStoreDealItemData,
    onItemClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. Because clickable comes first, the outer 7dp side and bottom
    // margins also respond to taps. Those margins sit outside the white background, so they show
    // as gaps between cards. The final 14dp bottom padding is inside the white area.
    Column(
        modifier = modifier
            .clickable(onClick = onItemClick)
            .fillMaxWidth()
            .padding(horizontal = 7.dp)
            .padding(bottom = 7.dp)
            .background(Color.White)
            .padding(bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. 헤더
        DealHeaderSection(
            logoImageUrl = data.headerLogoUrl,
            logoText = data.headerLogoText,
            onHeaderClick = onHeaderClick,
        )

        // 2. 이미지
        GDSThumbnail(
            contentDescription = data.itemBadgeContentDescription.orEmpty(),
            imageUrl = data.itemImageUrl.orEmpty(),
            badgeUrl = data.itemBadgeUrl,
            aspectRatio = "346:180",
        )

        // 3. 컨텐츠
        DealContentSection(
            itemName = data.itemMainText,
            shippingInfoText = data.itemShippingInfoText,
            payCount = data.itemPayCountText,
            isFavorite = data.isFavorite.value,
            isFreeShipping = data.isFreeShipping,
            favoriteEnabled = data.isFavoriteEnabled.value,
            onFavoriteClick = onFavoriteClick,
            commonPriceUiBaseData = CommonPriceUiData.CommonPriceUiBaseData(listOf(
                CommonPriceUiData.CommonPriceRowInfo(
                    isFlowRow = false,
                    uiDataList = ArrayList<CommonPriceUiData>().apply {
                        // The rate entry is added only when the text is non-null, non-empty and
                        // not exactly the string "0". For example, "15" is passed into the
                        // department_item_discount_rate format, while null, "" or "0" add nothing,
                        // so the row starts with the other-type text. The check compares strings
                        // exactly, with no numeric parsing.
                        val discountRate = data.itemDiscountRate
                        if (!discountRate.isNullOrEmpty()) {
                            if (discountRate != "0") {
                                add(
                                    CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                        textSize = 20,
                                        normalText = stringResource(R.string.department_item_discount_rate, discountRate),
                                        textColor = CommonPriceUiData.TextColorType.Red.color,
                                        lineHeight = 28,
                                        isBold = false,
                                        visibleEndMargin = 6
                                    )
                                )
                            }
                        }

                        // This entry is always added, even when itemOtherTypeText is null, in
                        // which case it renders an empty string. With no explicit
                        // itemOtherTypeColor, the color falls back to gds_color_danger_strong
                        // converted to hex. That conversion reads LocalContext.current, so the
                        // lambda must run inside composition.
                        add(
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                textSize = 13,
                                styledText = {
                                    val displayText = data.itemOtherTypeText.orEmpty()
                                    val textColor = data.itemOtherTypeColor
                                        ?: ColorParser.colorResToHex(R.color.gds_color_danger_strong, LocalContext.current)
                                    DisplayText(
                                        displayText,
                                        13,
                                        textColor
                                    ).toAnnotatedString()
                                },
                                textColor = CommonPriceUiData.TextColorType.Red.color,
                                lineHeight = 28,
                                visibleEndMargin = 6
                            )
                        )

                        // Groups the discount price and its currency unit into one entry. The unit
                        // is drawn as a separate 12-size text aligned to the baseline of the
                        // 20-size bold price, so the number and the unit stay on one baseline
                        // despite their different sizes.
                        add(
                            CommonPriceUiData.CommonPriceWithCouponsTextGroupInfo(
                                persistentListOf(
                                    CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                        styledText = {
                                            val discountPrice = data.itemDiscountPrice
                                            // Drop the trailing currency unit; it is shown as a separate smaller text
                                            val displayText = if (discountPrice.endsWith(stringResource(R.string.point))) {
                                                // dropLast removes exactly one character, whatever
                                                // the length of the point string, once the price
                                                // ends with that string.
                                                discountPrice.dropLast(1)
                                            } else {
                                                // A price without the unit suffix is shown
                                                // unchanged, and the group's second entry still
                                                // appends the unit after it.
                                                discountPrice
                                            }
                                            val textColor = ColorParser.colorResToHex(R.color.ralmelix_primary, LocalContext.current)
                                            DisplayText(
                                                displayText,
                                                20,
                                                textColor,
                                                isBold = true
                                            ).toAnnotatedString()
                                        },
                                        lineHeight = 28
                                    ),
                                    CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                        styledText = {
                                            val displayText = stringResource(R.string.point)
                                            val textColor = ColorParser.colorResToHex(R.color.ralmelix_primary, LocalContext.current)
                                            DisplayText(
                                                displayText,
                                                12,
                                                textColor
                                            ).toAnnotatedString()
                                        },
                                        lineHeight = 16,
                                        visibleEndMargin = 4,
                                        isAlignedByBaseLine = true
                                    ),
                                )
                            )
                        )

                        // The original price is always added, shown as 12-size gray struck-through
                        // text aligned to the row's baseline. No check compares it with the
                        // discount price, so an equal value is still shown crossed out.
                        add(
                            CommonPriceUiData.CommonPriceWithCouponsTextInfo(
                                styledText = {
                                    val displayText = data.itemOriginalPrice
                                    val textColor = ColorParser.colorResToHex(R.color.gds_color_gray_500, LocalContext.current)
                                    DisplayText(
                                        displayText,
                                        12,
                                        textColor
                                    ).toAnnotatedString()
                                },
                                isStrikethrough = true,
                                lineHeight = 22,
                                isAlignedByBaseLine = true
                            )
                        )
                    }.toImmutableList()
                )
            ).toImmutableList())
        )
    }
}

/**
 * 36dp-high header row holding a 24dp logo, a 6dp gap and a label in the primary color. clickable
 * is applied before the start padding, so the 8dp inset is part of the tap target. A null URL or
 * label becomes an empty string rather than removing the view.
 */
@Composable
fun DealHeaderSection(
    logoImageUrl: String?,
    logoText: String?,
    onHeaderClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color.White)
            .clickable(onClick = onHeaderClick)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo gets an empty content description, so the only text describing the header is
        // the label next to it.
        GDSThumbnail(
            modifier = Modifier.size(24.dp),
            imageUrl = logoImageUrl ?: "",
            contentDescription = "",
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = logoText ?: "",
            fontSize = dpToSp(13),
            color = colorResource(R.color.ralmelix_primary)
        )
    }
}

/**
 * Lays out two rows under 12dp side padding. The first row holds the name and price column plus
 * the favorite button. The second holds the shipping text, a dot divider and the purchase count.
 * The favorite icon, its enablement and its accessibility text all come from the caller's
 * parameters; no state is kept in this composable.
 */
@Composable
fun DealContentSection(
    itemName: String?,
    shippingInfoText: String?,
    payCount: String?,
    isFavorite: Boolean,
    isFreeShipping: Boolean = false,
    favoriteEnabled: Boolean = true,
    onFavoriteClick: () -> Unit,
    commonPriceUiBaseData: CommonPriceUiData.CommonPriceUiBaseData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes this column take whatever width the favorite button leaves. A long
            // name is therefore cut to one line with an ellipsis instead of pushing the button off
            // the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 14.dp)
            ) {
                // A null item name renders as an empty line, not a missing one, which keeps the
                // price rows at the same vertical position.
                Text(
                    text = itemName ?: "",
                    fontSize = 14.sp,
                    color = GDSColors.gray900(),
                    fontWeight = FontWeight.W400,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CommonPriceUi(commonPriceUiBaseData)
            }

            // When favoriteEnabled is false, IconButton is disabled and onFavoriteClick is not
            // invoked. The 6dp top padding, against the 14dp padding on the text column, raises
            // the icon slightly above the name line.
            IconButton(
                onClick = onFavoriteClick,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .align(Alignment.Top),
                enabled = favoriteEnabled
            ) {
                // Sizing to 40dp and then padding 7dp leaves a 26dp drawn icon inside a larger
                // touch box. The selected semantics exposes the favorite state to accessibility
                // services. The description names the action a tap performs: remove when already
                // favorite, add otherwise. tint Unspecified keeps the drawable's own colors.
                Icon(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(7.dp)
                        .semantics { selected = isFavorite },
                    painter = painterResource(
                        if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                    ),
                    contentDescription = if (isFavorite) {
                        stringResource(R.string.department_favorite_remove)
                    } else {
                        stringResource(R.string.department_favorite_add)
                    },
                    tint = Color.Unspecified
                )
            }
        }

        Row {
            // Explicit shipping text wins; otherwise show the free-shipping label when applicable
            val shippingText = shippingInfoText?.takeIf { it.isNotEmpty() }
                ?: if (isFreeShipping) stringResource(R.string.deal_free_shipping) else ""
            // When the shipping text is empty and isFreeShipping is false, this Text is empty but
            // the dot divider and the count still render.
            Text(
                text = shippingText,
                fontSize = dpToSp(12),
                color = GDSColors.gray600()
            )

            // Decorative 2dp divider with no content description, so accessibility services skip
            // it.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp, end = 4.dp)
                    .size(2.dp),
                painter = painterResource(R.drawable.ic_dot_divider),
                contentDescription = null
            )

            // The count is formatted only when it is non-null, non-empty and differs from the
            // deal_pay_count_zero string. For example, "12" goes into pay_count_format, while
            // null, "" or the zero string all show pay_count_none.
            val payCountText = if (!payCount.isNullOrEmpty() && payCount != stringResource(R.string.deal_pay_count_zero)) {
                stringResource(R.string.pay_count_format, payCount)
            } else {
                stringResource(R.string.pay_count_none)
            }
            Text(
                text = payCountText,
                fontSize = dpToSp(12),
                color = GDSColors.gray600()
            )
        }
    }
}
