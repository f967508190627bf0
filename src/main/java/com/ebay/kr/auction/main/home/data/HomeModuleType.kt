package com.ebay.kr.auction.main.home.data

/**
 * 홈 모듈 유형
 */
enum class HomeModuleType(
    val typeName: String,
    val className: Class<*>?
) {
    // 띠배너
    BANNER_A("BANNER_A", HomeBanner::class.java),

    // 긴띠배너
    BANNER_C("BANNER_C", HomeBanner::class.java),

    // 긴띠배너(회전)
    BANNER_CAROUSEL_A("BANNER_CAROUSEL_A", HomeCarouselBanner::class.java),

    // 메인그리드
    THUMBNAIL_A("THUMBNAIL_A", Thumbnail::class.java),

    // 높이고정배너
    BANNER_B("BANNER_B", ExpandableHomeBanner::class.java),

    // 브랜드관
    BRAND_NOTICE_A("BRAND_NOTICE_A", BrandNotice::class.java),

    // 아이템리스트
    ITEM_LIST_A("ITEM_LIST_A", HomeItem::class.java),

    // 띠배너(회전)리스트
    BANNER_CAROUSEL_LIST_A("BANNER_CAROUSEL_LIST_A", HomeCarouselBanner::class.java),

    // 아이템캐러셀(단순형)
    ITEM_CAROUSEL_A("ITEM_CAROUSEL_A", ItemCarouselA::class.java),

    // 아이템캐러셀(배너형)
    ITEM_CAROUSEL_B("ITEM_CAROUSEL_B", BannerModel::class.java),

    // 배송정보
    DELIVERY_INFO_A("DELIVERY_INFO_A", DeliveryInfoAData::class.java),

    // 최근본 상품
    THUMBNAIL_B("THUMBNAIL_B", ThumbnailBData::class.java),

    // 검색바 노출
    SEARCH_BAR_A("SEARCH_BAR_A", SearchBarAData::class.java),

    // 복합배너
    BANNER_D("BANNER_D", BannerDData::class.java),

    // 배너(순환형)
    BANNER_CAROUSEL_B("BANNER_CAROUSEL_B", BannerCarouselBData::class.java),

    // 아이템캐러셀(뱃지형)
    ITEM_CAROUSEL_C("ITEM_CAROUSEL_C", ItemCarouselCData::class.java),

    // 액션버튼 리스트
    ACTION_BUTTON_LIST_A("ACTION_BUTTON_LIST_A", ActionButtonListAData::class.java),

    // 패션 그룹에 따른 추천아이템 갤러리 - 이미지 1장 + 배너 + 아이템 리스트
    GROUP_ITEM_GALLERY_A("GROUP_ITEM_GALLERY_A", GroupItemGalleryABData::class.java),

    // 패션 그룹에 따른 추천아이템 갤러리 - 배너 + 아이템 리스트
    GROUP_ITEM_GALLERY_B("GROUP_ITEM_GALLERY_B", GroupItemGalleryABData::class.java),
}
