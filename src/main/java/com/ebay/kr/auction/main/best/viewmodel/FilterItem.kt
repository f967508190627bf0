/*
 * A sealed set of filter selections: main and sub category by code, gender and age by index. Only
 * the age choice carries a callback.
 */
package com.ebay.kr.auction.main.best.viewmodel

sealed interface FilterItem {
    data class MainCategory(
        val categoryCode: String
    ): FilterItem

    data class SubCategory(
        val categoryCode: String
    ): FilterItem

    data class Gender(
        val genderIndex: Int,
    ): FilterItem

    data class Age(
        val ageIndex: Int,
        val onListener: () -> Unit
    ): FilterItem
}
