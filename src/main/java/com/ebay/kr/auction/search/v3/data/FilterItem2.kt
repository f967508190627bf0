package com.ebay.kr.auction.search.v3.data

/**
 * 검색 결과 기능 및 정렬 버튼 컴포넌트의 데이터 클래스
 */
class FilterItem2: BaseModel {
    var title: UxElement? = null
    var selectedFilter: String? = null
    var isSelected: Boolean = false

    //필터 파트에서 접기/펼치기 UI필요한 경우 구분선 노출 안함
    var isVisibleExpandDivider: Boolean = true
        /**
         * After construction, only hideExpandDivider can change this, and only to false.
         */
        private set


    /**
     * Keeps the defaults: no title, not selected, divider visible.
     */
    constructor()

    constructor(
        title: UxElement? = null,
        selectedFilter: String? = null,
        isSelected: Boolean = false,
        isVisibleExpandDivider: Boolean = true
    ) {
        this.title = title
        this.selectedFilter = selectedFilter
        this.isSelected = isSelected
        this.isVisibleExpandDivider = isVisibleExpandDivider
    }

    /**
     * One-way: nothing here sets the divider visible again.
     */
    fun hideExpandDivider() {
        isVisibleExpandDivider = false
    }
}
