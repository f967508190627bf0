package com.ebay.kr.auction.gnb.ui.navi.category.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed through a Bundle or saved state.
 */
@Parcelize
data class CategoryGroupClassLargeRequestData(
    /**
     * 대분류 식별자
     */
    val id: String?,

    /**
     * 대분류 타입
     */
    val type: String?,

    /**
     * 정렬 타입 (기본 0)
     */
    val sort: Int = 0,
): Parcelable
