package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil3.compose.a

import com.ebay.kr.auction.R
import com.ebay.kr.auction.ui.common.compose.CommonPriceUi
import com.ebay.kr.auction.ui.common.compose.StarReviewRowContent
import com.ebay.kr.mage.common.extension.conditionalModifier
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import com.ralmelix.gds.compose.common.ImageData
import com.ralmelix.gds.compose.common.ImageDisplay
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import gds.theme.GDSColors
import units.pxToSpTextUnit

import app.customs.SearchResultPageItemCardData

import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchResultPageItemCard(
    data: SearchResultPageItemCardData,
    onItemClick: () -> Unit,
    onCartButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = with(data) {
    // Keyed on adTagText, so a new or removed ad tag resets the measured size to zero instead of
    // keeping a stale width. The first frame after a change always pads the extra-info row by
    // zero, until the tag reports its size.
    var adTagSize by remember(adTagText) { mutableStateOf(IntSize.Zero) }
    val isInspectionMode = LocalInspectionMode.current
    val isListCard = isListCard
    // A cart callback switches the card into favorite mode. That mode draws the cart button and
    // adds title padding.
    val isFavoriteMode = onCartButtonClick != null
    // Modifier order matters here. clickable comes first, so the bottom padding is also tappable.
    // That padding sits outside the white background, so it stays unpainted. The list-card padding
    // comes after the background, so it lands inside the white area.
    val itemCardModifier = modifier
        .clickable(onClick = onItemClick)
        .padding(
            bottom = cardType.rootBottomPadding
        )
        .background(Color.White)
        .conditionalModifier(isListCard) {
            padding(cardType.listTypeItemCardPadding)
        }
        .fillMaxWidth()
        .wrapContentHeight(Alignment.Top)
    // Children declared later draw on top. The cart button is declared after the adult badge and
    // shares the thumbnail's top-end corner, so it covers the badge.
    ConstraintLayout(itemCardModifier) {
        val (
            thumbnailContainer,
            eventTagTextContainer,
            adultComposable,
            hookingTextContainer,
            favoriteComposable,
            descriptionContainer,
            adTagTextContainer
        ) = createRefs()
        val density = LocalDensity.current
        GDSThumbnail(
            main = main,
            modifier = cardType.thumbnailModifier.constrainAs(thumbnailContainer) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        // A null or empty event title draws no tag. Its background falls back to the resource
        // color when eventTitleBackData is null.
        eventTitle?.let {
            if (it.isNotEmpty()) {
                Box(
                    modifier = Modifier.constrainAs(eventTagTextContainer) {
                        top.linkTo(
                            anchor = thumbnailContainer.top,
                            margin = 0.0.dp
                        )
                        start.linkTo(
                            anchor = thumbnailContainer.start,
                            margin = 0.0.dp
                        )
                    }.background(
                        eventTitleBackData ?: colorResource(R.color.search_result_event_tag_text_back)
                    ).padding(
                        eventTitleTagPadding
                    )
                ) {
                    Text(
                        text = it,
                        fontSize = pxToSpTextUnit(cardType.eventTagFontSize),
                        color = Color.White
                    )
                }
            }
        }

        adultUrl?.let {
            if (it.isNotEmpty()) {
                val adultModifier = Modifier.constrainAs(adultComposable) {
                    top.linkTo(thumbnailContainer.top)
                    end.linkTo(thumbnailContainer.end)
                }.width(
                    cardType.badgeSize
                )
                a(
                    url = it,
                    placeholder = prepareAdultImagePlaceHolder(),
                    modifier = adultModifier,
                    contentScale = ContentScale.FillWidth
                )
                // In previews this box marks the badge bounds in red, drawn with the same
                // constraints as the image.
                if (isInspectionMode) {
                    Box(
                        modifier = adultModifier.size(cardType.badgeSize).background(GDSColors.red600())
                    )
                }
            }
        }

        // The conversion can return null. Both null and an empty list skip the overlay.
        hookingTitle.toAnnotatedStringList(
            isByGlobalFont = true
        )?.let {
            if (it.isNotEmpty()) {
                Box(
                    modifier = Modifier.height(
                        hookingTextContainerHeight
                    ).constrainAs(hookingTextContainer) {
                        top.linkTo(
                            anchor = thumbnailContainer.top,
                            margin =  hookingTextMarginTop
                        )
                        start.linkTo(
                            anchor = thumbnailContainer.start,
                            margin =  0.0.dp
                        )
                        // Start and end are both linked to the thumbnail, so a box narrower than
                        // the thumbnail is centered across it.
                        end.linkTo(thumbnailContainer.end)
                    }.background(
                        hookingBackData ?: GDSColors.green500()
                    )
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = it,
                        fontSize = pxToSpTextUnit(hookingTextSize),
                        color = GDSColors.white(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        onCartButtonClick?.let { favoriteButtonClick ->
            Box(
                modifier = Modifier.clickable(
                    onClick = favoriteButtonClick
                ).padding(
                    favoritePaddings
                ).constrainAs(favoriteComposable) {
                    top.linkTo(thumbnailContainer.top)
                    end.linkTo(thumbnailContainer.end)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
            ) {
                Image(
                    contentDescription = stringResource(R.string.search_v3_cart_add),
                    painter = painterResource(R.drawable.icon_shopping_cart),
                    modifier = Modifier.size(
                        cardType.cartButtonSize
                    ).align(Alignment.Center)
                )
            }
        }

        Column(
            modifier = Modifier.constrainAs(descriptionContainer) {
                // A list card places the description to the right of the thumbnail, separated by
                // the list padding. Other cards place it below the thumbnail at full card width.
                if (isListCard) {
                    start.linkTo(thumbnailContainer.end, margin = cardType.listTypeItemCardPadding)
                    top.linkTo(thumbnailContainer.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                } else {
                    top.linkTo(thumbnailContainer.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                }
            }
        ) {
            NudgingSignalRow(
                nudgingSignalRowUi = nudgingSignalRowData
            )

            // 브뤤드 아이콘 + 상품 타이틀
            BrandIconTitleText(
                brandIconTitleTextUi = brandIconTitleTextData,
                modifier = Modifier.conditionalModifier(
                    condition = isFavoriteMode
                ) { titlePadding(this) }
            )
            priceCommonUiModel?.let {
                CommonPriceUi(
                    priceCommonUiModel = it,
                    modifier = Modifier.padding(priceMargin)
                )
            }
            // Turning on the flag with null deliveryTagData still composes the flow, and it
            // receives null tags.
            if (isDeliveryTagEnabled) {
                DeliveryTagFlow(
                    modifier = Modifier.fillMaxWidth().padding(deliveryTagPadding),
                    mediumItemSize = deliveryTagMediumItemSize,
                    deliveryTagData = deliveryTagData?.tags?.toImmutableList()
                )
            }

            destinationNames?.let {
                if (it.isNotEmpty()) {
                    Column(
                        modifier = Modifier.wrapContentHeight()
                    ) {
                        // Entries with a null or empty title are dropped before rendering. The
                        // inner let exists only to get a non-null title.
                        it.filter { name ->
                            name.title.isNonEmpty()
                        }.forEach {
                            it.title?.let { nameText ->
                                ImageDisplay(
                                    textModel = AnnotatedString(
                                        text = nameText,
                                        spanStyle = SpanStyle(
                                            color = it.color,
                                            fontSize = pxToSpTextUnit(destinationNameSize)
                                        ),
                                        paragraphStyle = ParagraphStyle(
                                            lineHeight = pxToSpTextUnit(destinationNameHeight)
                                        )
                                    ),
                                    imageModel = it.imageUrl?.let { url ->
                                        ImageData(
                                            imageUrl = url,
                                            placeholder = destinationNamePlaceHolder
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // 별점 리뷰
            StarReviewRowContent(
                uiDataModel = starReviewMappedData,
                modifier = Modifier.padding(starReviewMargin)
            )

            // 추가 정보
            lmoData?.let {
                if (it.isNotEmpty()) {
                    FlowRow(
                        // 광고 태그 너비만큼 끝 여백을 둔다
                        modifier = Modifier.padding(lmoMargin).padding(
                            end = with(density) {
                                // This converts the measured pixel width using the current
                                // density. For example, 90 px at density 3 gives 30 dp of end
                                // padding.
                                adTagSize.width.toDp()
                            }
                        ).conditionalModifier(
                            condition = isInspectionMode
                        ) {
                            // The preview-only green background shows the row's bounds, including
                            // the end padding reserved for the ad tag.
                            background(Color.Green)
                        }.wrapContentWidth(),
                        horizontalArrangement = Arrangement.spacedBy(cardType.lmoItemPadding),
                        verticalArrangement = Arrangement.spacedBy(cardType.lmoItemPadding)
                    ) {
                        com.ebay.kr.auction.search.v3.compose.LmoDataFlowRowContent()
                    }
                }
            }
        }

        // An empty ad text composes nothing. adTagSize then holds its reset zero, so no end
        // padding is reserved.
        adTagText?.let { adTag ->
            if (adTag.isNotEmpty()) {
                AdTagBox(
                    adTagText = adTag,
                    adTagColor = adTagColor,
                    modifier = Modifier.constrainAs(adTagTextContainer) {
                        // The tag is pinned to the card's bottom-end, over the description column
                        // rather than inside it. That overlap is why the extra-info row reserves
                        // its measured width.
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }.onGloballyPositioned {
                        // Writing state here triggers a recomposition that re-pads the extra-info
                        // row. An IntSize equal to the stored one does not trigger another, so
                        // this settles instead of looping.
                        adTagSize = it.size
                    }
                )
            }
        }
    }
}
