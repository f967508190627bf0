/*
 * Renders one product card for a group listing in one of two arrangements picked by data.type.
 * LIST puts a fixed square thumbnail beside the text, and GALLERY puts the text below a full-width
 * thumbnail. VipGroupItem reads the label, name, prices and fee from VipGroupItemComposeData and
 * places them in a ConstraintLayout. It also joins the same strings into one spoken description on
 * the outer node, which offers a custom accessibility action bound to the cart callback. A tap on
 * the card and a tap on the cart icon call separate optional callbacks, and a null callback makes
 * that tap do nothing.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.auction.vip.original.detail.ui.data.LayoutType
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeData
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import uiutil.pxToSpTextUnit
import gds.theme.GDSColors

/**
 * The caller's modifier is applied first on the outer layout, ahead of clickable, padding, border
 * and fillMaxWidth. Both callbacks default to null.
 */
@Composable
fun VipGroupItem(
    data: VipGroupItemComposeData,
    onClickCartButton: (() -> Unit)? = null,
    onClickItem: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Children drop their own semantics; the card exposes one combined description instead
    val modifierWithClearSemantics = Modifier.clearAndSetSemantics { }

    // The spoken label is the raw labelText. It does not get the order prefix that the visible
    // label may receive further down.
    val bigTextDefaultString: String? = data.labelText
    val bigTextSubString = data.itemName

    // This string sits between the item name and the prices in the description, so screen readers
    // announce it before any price.
    val buttonDefaultString = stringResource(id = R.string.button_string_shopping)

    // 메인 가격
    val mainPriceAnnotatedString = data.mainPriceText()
    // Only the plain text is kept for speech, and span styling from the annotated string is
    // dropped.
    val mainPrice = mainPriceAnnotatedString.text

    // 서브 가격
    val subPriceAnnotatedString = data.subPriceText()
    // Both a null sub price and a zero-length sub price become "". Any other value is formatted
    // through the wrap_parentheses resource before it is spoken.
    val subPrice = if (subPriceAnnotatedString != null) {
        if (0 < subPriceAnnotatedString.length) {
            stringResource(R.string.wrap_parentheses, subPriceAnnotatedString.text)
        } else {
            ""
        }
    } else {
        ""
    }

    // 추가 비용
    val extracharge = data.additionalFeeText().let {
        // The fee collapses the same way: null or zero-length gives "", and anything else gives
        // its plain text.
        if (it != null) {
            if (0 < it.length) {
                it.text
            } else {
                ""
            }
        } else {
            ""
        }
    }

    // Empty parts leave doubled spaces inside the string, and trim only removes the outer ones.
    // For example, when subPrice and extracharge are both "", the string ends with two spaces that
    // trim drops.
    val itemDescAccessibility =
        "$bigTextDefaultString $bigTextSubString $buttonDefaultString $mainPrice $subPrice $extracharge"
            .trim()

    // The same resource labels the custom accessibility action and the cart icon's visible content
    // description.
    val addToCartContentDesc = stringResource(id = R.string.label_purchase)

    // Remembering the source keeps the same instance across recompositions, so the ripple's press
    // state is not lost on redraw.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    val onClickCallback = onClickItem
    // Modifier order matters here. Clickable comes before padding, so taps and the ripple cover
    // the padding area too. The border is drawn inside that padding. The final
    // clearAndSetSemantics replaces every descendant's semantics, including the cart icon's, so
    // screen-reader users reach the cart only through the custom action.
    ConstraintLayout(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClickCallback?.invoke() },
            )
            .padding(
                start = if (data.type == LayoutType.LIST) {
                    // LIST gets 8dp padding at start, end and bottom but none at the top. GALLERY
                    // gets no padding on any side.
                    8.dp
                } else {
                    0.dp
                },
                top = 0.dp,
                end = if (data.type == LayoutType.LIST) {
                    8.dp
                } else {
                    0.dp
                },
                bottom = if (data.type == LayoutType.LIST) {
                    8.dp
                } else {
                    0.dp
                },
            )
            .then(
                if (data.isSelectedItem) {
                    // The border appears only on the selected card. Its colour is chosen by
                    // isStarDeliveryItem, matching the label background rule used in the column.
                    Modifier.border(
                        width = 1.dp,
                        color = if (data.isStarDeliveryItem) {
                            colorResource(id = R.color.text_ebay_blue)
                        } else {
                            colorResource(id = R.color.text_gimarket)
                        },
                    )
                } else {
                    Modifier
                },
            )
            .fillMaxWidth()
            .clearAndSetSemantics {
                // This is the combined string built above, not the visible prefixed label.
                contentDescription = itemDescAccessibility
                customActions = listOf(
                    CustomAccessibilityAction(addToCartContentDesc) {
                        onClickCartButton?.invoke()
                        // The action reports itself as handled even when onClickCartButton is
                        // null.
                        true
                    },
                )
            },
    ) {
        // The badge reference is only constrained when showBadge is true.
        val (thumbnail, itemInfoColumn, cartButton, badge) = createRefs()

        GDSThumbnail(
            modifier = modifierWithClearSemantics.constrainAs(thumbnail) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // LIST fixes the thumbnail at 132dp by 132dp. GALLERY stretches its width to the
                // parent and lets its height follow the loaded content.
                width = when (data.type) {
                    LayoutType.LIST -> Dimension.value(132.dp)
                    LayoutType.GALLERY -> Dimension.matchParent
                }
                // The else branch covers GALLERY, where the image height decides the thumbnail
                // height.
                height = when (data.type) {
                    LayoutType.LIST -> Dimension.value(132.dp)
                    else -> Dimension.wrapContent
                }
            },
            imageUrl = data.imageUrl,
        )

        // The badge links to the parent's top and start like the thumbnail and is declared after
        // it, so it is drawn over the thumbnail's top-left corner. Its width is 54dp, and
        // FillWidth derives the height from the image's aspect ratio.
        if (data.showBadge) {
            AsyncImage(
                modifier = Modifier
                    .width(54.dp)
                    .constrainAs(badge) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                model = data.badgeImageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }

        Column(
            modifier = modifierWithClearSemantics
                .constrainAs(itemInfoColumn) {
                    when (data.type) {
                        // The column starts 14dp after the thumbnail and keeps 12dp margins to the
                        // parent's top, end and bottom. fillToConstraints makes its width span
                        // that whole gap. A verticalBias of 0 pins it to the top when it is
                        // shorter than the available height.
                        LayoutType.LIST -> {
                            start.linkTo(
                                anchor = thumbnail.end,
                                margin = 14.dp,
                            )
                            top.linkTo(
                                anchor = parent.top,
                                margin = 12.dp,
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = 12.dp,
                            )
                            bottom.linkTo(
                                anchor = parent.bottom,
                                margin = 12.dp,
                            )

                            width = Dimension.fillToConstraints
                            verticalBias = 0f
                        }

                        // The column hangs 8dp below the thumbnail with 10dp side margins. The
                        // bottom link and the zero bias keep it top-aligned within the remaining
                        // space.
                        LayoutType.GALLERY -> {
                            top.linkTo(
                                anchor = thumbnail.bottom,
                                margin = 8.dp,
                            )
                            start.linkTo(
                                anchor = parent.start,
                                margin = 10.dp,
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = 10.dp,
                            )
                            bottom.linkTo(
                                anchor = parent.bottom,
                                margin = 8.dp,
                            )

                            width = Dimension.fillToConstraints
                            verticalBias = 0f
                        }
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The order prefix is added only when the flag is set and the label does not already
            // contain it, so it never doubles. For example, a label "X" with the flag set becomes
            // "<prefix> X".
            val labelText =
                if (data.isAppendItemLabelPrefix && !data.labelText.contains(stringResource(id = R.string.sdp_item_order))) {
                    "${stringResource(id = R.string.sdp_item_order)} ${data.labelText}"
                } else {
                    data.labelText
                }
            // The label has a fixed 16dp height with white text. A selected card uses the
            // star-delivery or gimarket colour as background, and an unselected one uses gray_700.
            Text(
                text = labelText,
                modifier = modifierWithClearSemantics
                    .background(
                        color = if (data.isSelectedItem) {
                            if (data.isStarDeliveryItem == true) {
                                colorResource(id = R.color.text_ebay_blue)
                            } else {
                                colorResource(id = R.color.text_gimarket)
                            }
                        } else {
                            colorResource(id = R.color.gray_700)
                        },
                    )
                    .height(16.dp)
                    .padding(
                        horizontal = 3.dp,
                    ),
                color = Color.White,
                fontSize = pxToSpTextUnit(px = 11),
            )

            // The item name is capped at two lines and ellipsized after that.
            Text(
                text = data.itemName,
                modifier = modifierWithClearSemantics.padding(
                    start = 0.dp,
                    top = 4.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The spacer's 2dp top padding adds extra vertical space between the name and the
            // price, and only in LIST.
            if (data.type == LayoutType.LIST) {
                Spacer(modifier = Modifier.padding(top = 2.dp))
            }

            // This re-reads the sub price so the visual row can use the annotated text with its
            // styling intact.
            val priceSubAnnotatedString = data.subPriceText()

            // The first price row always comes from GroupItemBinder. The sub-price row is added
            // under the same non-empty test that the spoken description uses.
            CommonPriceUi(
                data = buildLayout {
                    row(
                        block = GroupItemBinder(data),
                        isFlowRow = false,
                    )
                    if (priceSubAnnotatedString != null && 0 < priceSubAnnotatedString.length) {
                        row(
                            block = SubPriceBinder(priceSubAnnotatedString),
                            isFlowRow = false,
                        )
                    }
                },
                modifier = modifierWithClearSemantics,
            )

            val extraSubAnnotatedString = data.additionalFeeText()
            // The fee row is shown only for a non-empty fee, so a null or empty fee leaves no
            // empty row.
            if (extraSubAnnotatedString != null && 0 < extraSubAnnotatedString.length) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // When an icon URL exists, a 14dp-tall icon followed by a 2dp spacer comes
                    // before the fee text.
                    if (data.additionalFeeImageUrl != null) {
                        AsyncImage(
                            model = data.additionalFeeImageUrl,
                            contentDescription = data.additionalFeeContentDescription ?: "",
                            modifier = modifierWithClearSemantics
                                .align(Alignment.CenterVertically)
                                .height(14.dp),
                        )

                        Spacer(
                            modifier = Modifier
                                .padding(
                                    start = 2.dp,
                                ),
                        )
                    }

                    // The fee text is vertically centred against the icon, keeping the annotated
                    // styling.
                    Text(
                        text = extraSubAnnotatedString,
                        modifier = modifierWithClearSemantics
                            .align(Alignment.CenterVertically),
                    )
                }
            }
        }

        // The icon has its own clickable, which calls only onClickCartButton, separate from the
        // card's onClickItem.
        VectorIconCompat(
            resId = R.drawable.ic_outline_circle_purchasecart_40,
            contentDescription = stringResource(id = R.string.label_purchase),
            modifier = Modifier
                .clickable(
                    onClick = { onClickCartButton?.invoke() },
                )
                .constrainAs(cartButton) {
                    when (data.type) {
                        // In LIST the button sits 12dp above the parent's bottom and aligns with
                        // the column's end. That matches the column's own bottom margin, so the
                        // button shares the bottom-right of the text area.
                        LayoutType.LIST -> {
                            end.linkTo(
                                anchor = itemInfoColumn.end,
                            )
                            bottom.linkTo(
                                anchor = parent.bottom,
                                margin = 12.dp,
                            )
                        }

                        // In GALLERY the button sits 8dp inside the thumbnail's bottom-end corner,
                        // overlaying the image.
                        LayoutType.GALLERY -> {
                            end.linkTo(
                                anchor = thumbnail.end,
                                margin = 8.dp,
                            )
                            bottom.linkTo(
                                anchor = thumbnail.bottom,
                                margin = 8.dp,
                            )
                        }
                    }
                }
                .background(Color.White)
                .size(40.dp)
                .border(
                    width = 1.dp,
                    color = GDSColors.gray300(),
                )
                .padding(10.dp),
        )
    }
}
