package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import androidx.compose.ui.res.colorResource
import com.ebay.kr.auction.R
import gds.theme.GDSColors

/**
 * 배송 정보를 표시하기 위한 데이터 객체
 */
class TransDisplayInfo : ItemDisplay {

    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null // 배송 정보 텍스트 이미지 URL

    @SerializedName("displayText")
    val displayText: String? = null // 배송 정보 텍스트 설명

    /**
     * A missing key leaves 0, which maps to NORMAL_DELIVERY and so to blue.
     */
    @SerializedName("fontColorType")
    private val fontColorType: Int = 0 // 텍스트 색상을 결정하는 타입

    /**
     * 텍스트 색상을 결정하는 UI 함수
     */
    @Composable
    override fun getColor(): Color {
        // Matches on the raw numbers rather than DeliveryType.type. Value 2, or anything else not
        // listed, falls to DEFAULT (gray900).
        return when (when (fontColorType) {
            0 -> DeliveryType.NORMAL_DELIVERY // 일반 배송
            1 -> DeliveryType.SMILE_DAWN_DELIVERY // 스마일배송/스마일데이
            3 -> DeliveryType.DELIVERY_ARRIVAL_INFO // 도착 정보
            else -> DeliveryType.DEFAULT // 기본값
        }) {
            // This when has no else branch, so a new DeliveryType constant needs a color here.
            DeliveryType.NORMAL_DELIVERY -> GDSColors.blue500() // 일반 배송은 파란색
            DeliveryType.SMILE_DAWN_DELIVERY -> colorResource(R.color.yellow_800) // 스마일배송/스마일데이는 노란색
            DeliveryType.DELIVERY_ARRIVAL_INFO -> GDSColors.gray600() // 도착 정보는 진한 회색
            DeliveryType.DEFAULT -> GDSColors.gray900() // 기본값은 더 진한 회색
        }
    }

    /**
     * 이미지 URL 반환
     */
    override val imageUrl: String?
        get() = tagImageUrl // 배송 정보 텍스트 이미지 URL 반환

    /**
     * 텍스트 반환
     */
    override val title: String?
        get() = displayText // 배송 정보 텍스트 설명 반환
}
