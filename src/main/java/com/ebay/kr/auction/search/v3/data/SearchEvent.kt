package com.ebay.kr.auction.search.v3.data

/**
 * 에러등의 경우 다양한 이벤트를 처리해야 하는 경우가 있는데, 이를 위해 에러에서 이벤트 매핑을 위해 사용<br></br>
 */
open class SearchEvent(val type: EventType, val data: UxElement? = null, val extra: Any?) :
    BaseModel() {
    /**
     * extra has no default, so every caller must pass it, even as null, while data may be left
     * out. A when over EventType used as a value must be exhaustive, so adding a constant breaks
     * compilation until each such when handles it or has an else branch.
     */
    enum class EventType {
        /**
         * 다음 페이지 검색
         */
        NextPage,

        /**
         * 오류 등으로 인해 검색 리스트 API 재 호출
         */
        RefreshApi,

        /**
         * SPM Hierachy
         */
        OpenNewSrp,

        /**
         * 스코어 시스템 클릭
         */
        EventClickSatisFactionRating,

        /**
         * 에러 등에서 에러를 배제하고 재시도 하기 위한 버튼
         */
        ClickRetryButton,

        /**
         * 좋아요 클릭
         */
        EventClickLikeItem,

        /**
         * 카트 추가
         */
        AddCart,

        /**
         * 접힌 필터그룹을 펼치기
         */
        FilterGroupFoldEvent,

        /**
         * 필터그룹의 필터 항목 전체보기
         */
        FilterGroupMoreEvent,

        /**
         * 선택시 외부 Html 주소로 이동
         */
        OpenLink,

        /**
         * 선택시 네이티브 화면의 필터 화면으로 이동
         */
        OpenFilter,

        /**
         * 네이티브 필터 화면을 닫고 목록을 새로 고침 한다.
         */
        CloseFilter,

        /**
         * 최근 본상품 로직 구현을 위한 이벤트 정의
         */
        AddFavoriteItem,

        /**
         * 최근 본상품 로직 구현을 위한 이벤트 정의
         */
        RemoveFavoriteItem,

        /**
         * 로그인 버튼 클릭시 로그인 창을 열기 위하여 정의
         */
        OpenLogin,

        /**
         * 스폰서 상품의 외부 링크
         */
        OpenSponsorLink,

        /**
         * 독립형 UI의 경우 E핀에의한 UI변화로 텍스트가 바뀌게 되므로 이를 구현하기 위한 정의
         */
        ClassifiedTitle,

        /**
         * 키보드가 올라온 상태에서 이벤트 발생으로 키보드를 내리기 위한 정의
         */
        HideKeyboard,

        /**
         * E핀을 누른경우 E핀의 필터 정보를 확인하여 조건이 변경된게 있다면 E핀은 우선 비활성화 하고, 이곳에서 조건변경후 E핀셀렉터 호출
         */
        AddEpinRelatedItem
    }
}
