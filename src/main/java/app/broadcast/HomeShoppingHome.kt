package app.broadcast

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

/** 홈쇼핑 홈 데이터. */
data class HomeShoppingHome (
    @SerializedName("TopSchedule") val topSchedule: ScheduleModel,
    @SerializedName("BottomSchedule") val bottomSchedule: ScheduleModel,
    @SerializedName("HomeAreas") val homeAreas: List<HomeArea>,
) {
    /** 편성표. */
    data class ScheduleModel (
        @SerializedName("LandingUrl") val landingUrl: String?,
        @SerializedName("Tracking") val tracking: UtsTrackingData?
    )

    /**
     * One area of the shop home; every AreaContentsModel field is nullable, so a reader must
     * null-check the list that matches this area's type.
     */
    data class HomeArea (
        @SerializedName("Type") val type: Int,
        @SerializedName("TypeName") val typeName: String,
        @SerializedName("Contents") val contents: AreaContentsModel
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
            @SerializedName("LiveBoxList") val liveBoxList: List<BroadcastItemInfo>?,
            @SerializedName("CategoryList") val categoryList: List<HomeCategoryModel>?,
            @SerializedName("CompanyList") val companyList: List<CompanyModel>?,
            @SerializedName("DisplayList") val displayList: List<DisplayModel>?,
            @SerializedName("PopularKeyword") val popularKeyword: DisplayKeywordModel?,
            @SerializedName("BestItemList") val bestItemList: List<HomeShoppingBestItemM>?,
            @SerializedName("AdditionalText") val additionalText: String?,
            @SerializedName("AdditionalTextTracking") val additionalTextTracking: UtsTrackingData?
        )
    }
}
