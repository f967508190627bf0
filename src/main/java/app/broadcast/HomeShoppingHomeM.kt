package app.broadcast

import app.tracking2.UtsTrackingData

/** 홈쇼핑 홈 데이터. */
data class HomeShoppingHomeM (
    val TopSchedule: ScheduleModel,
    val BottomSchedule: ScheduleModel,
    val HomeAreas: List<HomeAreaModel>,
) {
    /** 편성표. */
    data class ScheduleModel (
        val LandingUrl: String?,
        val Tracking: UtsTrackingData?
    )

    /**
     * One area of the shop home; every AreaContentsModel field is nullable, so a reader must
     * null-check the list that matches this area's type.
     */
    data class HomeAreaModel (
        val Type: Int,
        val TypeName: String,
        val Contents: AreaContentsModel
    ) {
        /** 홈숍 영역 종류. */
        enum class HomeAreaType {
            /**
             * None is first, so its ordinal is 0; reordering or inserting entries shifts every
             * later ordinal.
             */
            None,
            LiveBox,
            Company,
            Benefit,
            Promotion,
            PromotionBig,
            TrendPick,
            BestPick,
            HitProgram,
            Best,
            Title,
            Categories,
            BuyerMessage,
            Alarm,
            Keywords,
            BottomCompany
        }

        /** 영역 컨텐트. 타입에 따라 달라짐. */
        data class AreaContentsModel (
            val LiveBoxList: List<BroadcastItemInfo>?,
            val CategoryList: List<HomeCategoryModel>?,
            val CompanyList: List<CompanyModel>?,
            val DisplayList: List<DisplayModel>?,
            val PopularKeyword: DisplayKeywordModel?,
            val BestItemList: List<HomeShoppingBestItemM>?,
            val AdditionalText: String?,
            val AdditionalTextTracking: UtsTrackingData?
        )
    }
}
