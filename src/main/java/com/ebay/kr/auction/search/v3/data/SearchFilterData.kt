package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 페이지 상단의 필터 정보 및 선택된 필터 정보, 전체 아이템 개수 등을 포함하는 데이터 클래스
 */
class SearchFilterData: BaseSearchData3() {
    /**
     * Shown on the filter button; null when the response has no "filter" key.
     */
    @SerializedName("filter")
    val filter: UxElement? = null//필터 버튼에 표시될 필터 이름

    /**
     * Gson fills this from "selectedFilter"; a missing key leaves false, so the button shows as
     * not active.
     */
    @SerializedName("selectedFilter")
    val isSelectedFilter: Boolean = false //필터 버튼이 선택된 필터 값에 따라 활성 여부

    @SerializedName("sort")
    val sort: UxElement? = null//정렬 버튼에 표시될 선택된 정렬 이름

    @SerializedName("selectedSort")
    val selectedSort: String? = null//케이스를 위한 정렬 값

    @SerializedName("selectedKeyword")
    val selectedKeyword: String? = null//현재 선택된 연관 키워드

    /**
     * Private and read nowhere in this class, so it is kept only for deserialization.
     */
    @SerializedName("viewTypeList")
    private val viewTypeList: List<ViewType>? = null

    @SerializedName("selectedViewType")
    private val selectedViewType: String? = null//리스트 혹은 갤러리뷰 선택 여부

    /**
     * Kept as a String, as sent, so the count is not parsed here.
     */
    @SerializedName("totalCount")
    val totalCount: String? = null//결과 리스트 전체 개수

    @SerializedName("keywordList")
    val keywordList: List<UxElement>? = null//연관 키워드 리스트

    @SerializedName("sortTypeList")
    val sortTypeList: List<SortType>? = null //정렬 타입에 따른 리스트

    /**
     * The chips of a header row (related keywords or categories).
     */
    fun getItems(): List<UxElement>? = keywordList

    /**
     * The chip shown as selected.
     */
    fun getSelectedName(): String? = selectedKeyword


    /**
     * One entry of sortTypeList. Every field is nullable or defaults to false.
     */
    class SortType{
        @SerializedName("name")
        val name: UxElement? = null //정렬 이름

        @SerializedName("description")
        val description: String? = null //정렬 두번째 설명

        @SerializedName("tooltip")
        val tooltip: String? = null //툴팁 내용

        @SerializedName("code")
        val code: String? = null //정렬에 따른 code

        @SerializedName("includeAd")
        val isIncludeAd: Boolean = false //광고 정보 포함 여부
    }

    class ViewType{
        @SerializedName("name")
        private val name: UxElement? = null

        @SerializedName("code")
        private val code: String? = null
    }
}
