/*
 * Models the search page JSON response as a tree of regions, modules and rows that Gson fills in
 * one pass. Each row keeps its view model as a raw JsonObject, and deserializeViewModels must then
 * be called to walk every region, module and row so that parseModel turns that object into a typed
 * model picked by its modelName. Until that call, every row's model is null. Alongside the tree,
 * the response carries redirect info, view config, a color map and page-view and impression log
 * data.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can build the response through it and then overwrite resultCode and message from the ResultCode
 * and Message keys.
 */
@StabilityInferred(parameters = 0)
class SearchPageResponse(resultCode: Int = 0, message: String? = null) : ResultStatus() {

    @SerializedName("Data")
    var data: PageData? = null
        private set

    @SerializedName("ResultCode")
    var resultCode: Int = resultCode
        private set

    @SerializedName("Message")
    private var message: String? = message

    /**
     * Resolves the raw view model of every row into its typed model; a row that fails to parse is logged and skipped.
     */
    fun deserializeViewModels(gson: Gson = Gson()) {
        // A null at any level (data, regions, modules or rows) simply ends that branch of the
        // walk. Earlier results are not cleared, so calling this again re-parses each row from its
        // raw JSON.
        data?.regions?.forEach { region ->
            region.modules?.forEach { module ->
                module.rows?.forEach { row ->
                    try {
                        row.parseModel(gson)
                    } catch (e: RuntimeException) {
                        // Only RuntimeException is caught; Gson parse errors and the asString
                        // failures in parseModel are of that kind. The failing row keeps its
                        // previous model, which is null on a first call, and the walk moves on to
                        // the next row.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Top-level payload under the Data key; deserializeViewModels reads only regions, and the
     * private fields are filled by Gson but have no accessor in this class.
     */
    @StabilityInferred(parameters = 0)
    class PageData {
        @SerializedName("redirect")
        var redirect: RedirectInfo? = null
            private set

        @SerializedName("designId")
        private var designId: Int = 0

        @SerializedName("requestId")
        private var requestId: String? = null

        @SerializedName("pageBuildId")
        private var pageBuildId: Int = 0

        @SerializedName("viewConfig")
        var viewConfig: ViewConfig? = null
            private set

        /**
         * Each ColorStyle value is built through its no-argument constructor, so its defaults
         * apply to any colors the JSON omits.
         */
        @SerializedName("massDic")
        var massDic: Map<String, ColorStyle>? = null
            private set

        @SerializedName("pageDefinition")
        private var pageDefinition: Int = 0

        @SerializedName("headTags")
        private var headTags: List<HeadTag>? = null

        @SerializedName("experiment")
        private var experiment: Int = 0

        @SerializedName("regions")
        var regions: List<PageRegion>? = null
            private set

        @SerializedName("pageViewLog")
        var pageViewLog: PageViewLog? = null
            private set

        @SerializedName("impLog")
        var impLog: ImpressionLog? = null
            private set
    }

    @StabilityInferred(parameters = 0)
    class RedirectInfo {
        @SerializedName("redirectUrl")
        var redirectUrl: String? = null
            private set

        @SerializedName("httpStatus")
        private var httpStatus: Int = 0
    }

    @StabilityInferred(parameters = 0)
    class ViewConfig {
        @SerializedName("viewType")
        var viewType: String? = null
            private set

        @SerializedName("header")
        var header: ViewConfigHeader? = null
            private set

        @StabilityInferred(parameters = 0)
        class ViewConfigHeader {
            @SerializedName("type")
            var type: String? = null
                private set

            @SerializedName("title")
            var title: String? = null
                private set

            @SerializedName("categoryId")
            private var categoryId: String? = null
        }
    }

    /**
     * Gson runs the no-argument constructor first, so the initial color codes stay when a key is
     * absent, while an explicit JSON null replaces them with null.
     */
    @StabilityInferred(parameters = 0)
    class ColorStyle {
        @SerializedName("borderColorCd")
        var borderColorCd: String? = "#dddbda"
            private set

        @SerializedName("textColorCd")
        var textColorCd: String? = "#464646"
            private set

        @SerializedName("bgColorCd")
        var bgColorCd: String? = "#f7f6f5"
            private set
    }

    @StabilityInferred(parameters = 0)
    class HeadTag {
        @SerializedName("attributes")
        private var attributes: Map<String, String>? = null

        @SerializedName("name")
        private var name: String? = null

        @SerializedName("value")
        private var value: String? = null
    }

    @StabilityInferred(parameters = 0)
    class PageRegion {
        @SerializedName("name")
        var name: String? = null
            private set

        @SerializedName("id")
        private var id: Int = 0

        @SerializedName("modules")
        var modules: List<ViewModule>? = null
            private set
    }

    @StabilityInferred(parameters = 0)
    class ViewModule {
        @SerializedName("rows")
        var rows: List<ViewModelHolder>? = null
            private set

        @SerializedName("id")
        private var id: Int = 0

        @SerializedName("designGroup")
        private var designGroup: Int = 0
    }

    @StabilityInferred(parameters = 0)
    class ViewModelHolder {
        /**
         * Kept as an unparsed JsonObject so that the row's concrete type can be chosen later from
         * its modelName.
         */
        @SerializedName("viewModel")
        private var rawJson: JsonObject? = null

        @SerializedName("designName")
        private var designName: String? = null

        @SerializedName("design")
        private var design: Int? = 0

        /**
         * Gson resolved model. @Transient so Gson won't try to deserialize it.
         */
        @Transient
        var model: BaseModel? = null
            /**
             * Written only by parseModel.
             */
            private set

        /**
         * Parses modelName → concrete class, then sets designName on the model.
         */
        fun parseModel(gson: Gson) {
            // A row without a viewModel returns early and keeps whatever model it already had.
            val json = rawJson ?: return
            // A missing key yields null and falls to the else branch; a modelName that is a JSON
            // object or an explicit null makes asString throw, which deserializeViewModels
            // catches.
            val modelName = json.get("modelName")?.asString

            // The whole viewModel object is decoded into the chosen class, so its fields sit
            // beside modelName; for example, {"modelName":"NoResult"} yields a NoResult. Several
            // names share one class, such as ItemCardGeneral and ItemCardSmile, which both give
            // ItemActionInfo. An unknown name sets model to null, discarding any earlier result.
            model = when (modelName) {
                "Header" -> gson.fromJson(rawJson, SearchFilterData::class.java)
                "TextHeader" -> gson.fromJson(rawJson, TextPairModel::class.java)
                "PromotionBanner" -> gson.fromJson(rawJson, PromotionBannerModel::class.java)
                "PromotionBannerCoupon" -> gson.fromJson(rawJson, PromotionBannerCouponModel::class.java)
                "CommonFilter" -> gson.fromJson(rawJson, BrandCategoryData::class.java)
                "SelectedFilter" -> gson.fromJson(rawJson, FilterGroup2::class.java)
                "RecommendedFilter" -> gson.fromJson(rawJson, FilterGroup::class.java)
                "LinearFilter" -> gson.fromJson(rawJson, FilterGroup3::class.java)
                "AttributeFilter" -> gson.fromJson(rawJson, AttributeFilterResult::class.java)
                "TopDeliveryFilter" -> gson.fromJson(rawJson, DeliveryConditionData::class.java)
                "DeliveryFilter" -> gson.fromJson(rawJson, ConditionGroup::class.java)
                "PriceFilter" -> gson.fromJson(rawJson, PriceFilter::class.java)
                "StarDeliveryFilter" -> gson.fromJson(rawJson, DescriptionFilterBlock::class.java)
                "BigSmileFilter" -> gson.fromJson(rawJson, BigSmileFloat::class.java)
                "ViewTypeFilter" -> gson.fromJson(rawJson, ViewTypeOptions::class.java)
                "PremiumPartnerFilter" -> gson.fromJson(rawJson, PpListData::class.java)
                "FilterClose" -> gson.fromJson(rawJson, CloseFilter::class.java)
                "FloatingMenu" -> gson.fromJson(rawJson, SortAndViewSection::class.java)
                "ItemTier" -> gson.fromJson(rawJson, ItemListResult::class.java)
                "Guidance" -> gson.fromJson(rawJson, KeywordSectionSub::class.java)
                "KeywordFilter" -> gson.fromJson(rawJson, SearchTitleInfo::class.java)
                "ClassifiedItems" -> gson.fromJson(rawJson, ClassifiedItemsModel::class.java)
                "FilterReset" -> gson.fromJson(rawJson, ResetButtonModel::class.java)
                "Pagination" -> gson.fromJson(rawJson, PageNavigation::class.java)
                "ItemCardGeneral" -> gson.fromJson(rawJson, ItemActionInfo::class.java)
                "ItemCardDeal" -> gson.fromJson(rawJson, SmileTagInfo::class.java)
                "ItemCardUsed" -> gson.fromJson(rawJson, BidTimeInfo::class.java)
                "ItemCardSmile" -> gson.fromJson(rawJson, ItemActionInfo::class.java)
                "Banner" -> gson.fromJson(rawJson, BannerData::class.java)
                "AdChanceShopping" -> gson.fromJson(rawJson, ItemListSection::class.java)
                "AdSponsorLink" -> gson.fromJson(rawJson, LinkListSection::class.java)
                "SatisfactionRating" -> gson.fromJson(rawJson, RatingInfo::class.java)
                "NoResult" -> gson.fromJson(rawJson, NoResult::class.java)
                else -> null // Unknown model - no model
            }
            // designName lives on the holder rather than inside viewModel, so it is copied onto
            // the decoded model afterwards; the ?. call skips this when no model was produced.
            model?.designName = designName
        }
    }

    @StabilityInferred(parameters = 0)
    class PageViewLog {
        @SerializedName("pageValue")
        var pageValue: HashMap<String, String>? = null
            private set
    }

    /**
     * Impression tracking data as delivered: utsImpressionLogs nests groups of string maps, and
     * atsImpressionUrls is a flat list of strings.
     */
    @StabilityInferred(parameters = 0)
    class ImpressionLog {
        @SerializedName("utsImpressionLogs")
        var utsImpressionLogs: ArrayList<ArrayList<HashMap<String, String>>>? = null
            private set

        @SerializedName("atsImpressionUrls")
        var atsImpressionUrls: ArrayList<String>? = null
            private set
    }
}
