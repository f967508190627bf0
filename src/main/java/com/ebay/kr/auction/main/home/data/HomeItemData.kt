package com.ebay.kr.auction.main.home.data

import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import kotlinx.collections.immutable.ImmutableList
import arch.state.BaseDataItem
import app.thumbnail.style.ThumbnailSize
import app.thumbnail.style.ThumbnailShapeType as ThumbnailType

/**
 * priceDataList is the only parameter without a default, so every construction must pass it, even
 * as null. Being a data class, equals and copy cover every field listed here.
 */
data class HomeItemData(
    val width: Int? = null,
    /**
     * 상품 썸네일 URL
     */
    val imageUrl: String = "",
    /**
     * 썸네일 비율
     */
    val thumbnailType: ThumbnailType = ThumbnailType.Rectangle,
    /**
     * 썸네일 크기
     */
    val thumbnailSize: ThumbnailSize = ThumbnailSize.FillMaxWidth,
    /**
     * 썸네일에 표시할 Label
     */
    val labelText: CharSequence? = null,
    /**
     * 썸네일 Label 배경색
     */
    val labelBackgroundColor: String? = null,
    /**
     * 가격 정보
     */
    val priceDataList: ImmutableList<CommonPriceUiData.CommonPriceRowInfo>?,
    /**
     * 상품 Label 정보
     */
    val lmoDataList: ImmutableList<LmoLabelData>? = null,
    /**
     * 상품 제목
     */
    val itemTitle: String? = null,
    /**
     * 상품 평가
     */
    val rate: AnnotatedString? = null,
    /**
     * 상품 구매 횟수
     */
    val buyCountText: AnnotatedString? = null
) : BaseDataItem<HomeItemData>()
