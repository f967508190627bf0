/*
 * Bundles the display data and click action for one item card as an immutable value, where
 * defaults let callers set only the parts a card shows.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import app.thumbnail.style.ThumbnailShapeType
import app.thumbnail.style.ThumbnailSize
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceRowInfo

@Stable
data class HomeItemCardData(
    val imageUrl: String = "",
    val imageAltText: String = "",
    val thumbnailType: ThumbnailShapeType = ThumbnailShapeType.Rectangle,
    val thumbnailSize: ThumbnailSize = ThumbnailSize.FillMaxWidth,
    val labelText: (@Composable () -> CharSequence)? = null,
    val labelBackgroundColor: String? = null,
    val priceDataList: ImmutableList<CommonPriceRowInfo>?,
    val lmoDataList: ImmutableList<LmoLabelData>? = null,
    val itemTitle: String? = null,
    val rate: AnnotatedString? = null,
    val buyCountText: AnnotatedString? = null,
    val badgeImageUrl: String? = null,
    val badgeImageAltText: String? = null,
    val onClick: () -> Unit = {},
    val metaDataList: ImmutableList<LmoLabelData>? = null,
)
