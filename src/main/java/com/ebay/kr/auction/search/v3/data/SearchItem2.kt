package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-argument constructor, so any key missing from the JSON leaves
 * the initializer value: null, false or -1.
 */
open class SearchItem2 : BaseModel() {
    @Deprecated("todo remove")
    private var index = -1

    @SerializedName("itemNo")
    val itemNo: String? = null

    @SerializedName("item")
    val item: UxElement? = null

    @SerializedName("relatedItem")
    private var relatedItem: UxElement? = null

    @SerializedName("callFavoriteItem")
    private var callFavoriteItem: UxElement? = null

    @SerializedName("seller")
    private var seller: UxElement? = null

    @SerializedName("imageTagForEvent")
    val imageTagForEvent: UxElement? = null

    @SerializedName("price")
    val price: PriceInfo? = null

    @SerializedName("clickUrl")
    val clickUrl: String? = null

    @SerializedName("tags")
    private var tags: List<String>? = null

    @SerializedName("relatedGroupNo")
    private var relatedGroupNo: String? = null

    @SerializedName("customsInfo")
    val customsInfo: AdditionalInfoWithTooltip? = null

    @SerializedName("sellerGradeTags")
    private var sellerGradeTags: List<String>? = null

    @SerializedName("sellerGradeImage")
    private var sellerGradeImage: String? = null

    @SerializedName("isVisibleOfficialTag")
    private var isVisibleOfficialTag = false

    @SerializedName("isFavoriteItem")
    private var isFavoriteItem = false

    @SerializedName("itemImageHQ")
    private var itemImageHQ: String? = null

    @SerializedName("itemNoImage")
    private var itemNoImage: String? = null

    @SerializedName("score")
    val score: ItemScore? = null

    @SerializedName("hotSignal")
    private var hotSignal: String? = null

    @SerializedName("title")
    val title: TierBadge? = null

    @SerializedName("brand")
    val brand: UxElement? = null

    @SerializedName("category")
    val category: UxElement? = null

    @SerializedName("adTag")
    val adTag: AdTag? = null

    @SerializedName("titleVisible")
    val titleVisible = false

    @SerializedName("epinSuggestItem")
    val epinSuggestItem: UxElement? = null

    @SerializedName("sellerOfficialTag")
    val sellerOfficialTag: SellerOfficialTag? = null

    @SerializedName("footer")
    val footer: FooterState? = null

    @SerializedName("hookingTagBgColor")
    val hookingTagBgColor: String? = null

    @SerializedName("hookingTag")
    val hookingTag: List<DisplayText>? = null

    @SerializedName("eventTags")
    val eventTags: List<EventTag>? = null

    @SerializedName("transDisplayInfoList")
    val transDisplayInfoList: List<TransDisplayInfo>? = null

    @SerializedName("deliveryTags")
    val deliveryTags: List<DeliveryTag>? = null

    @SerializedName("benefitTags")
    val benefitTags: List<BenefitTag>? = null

    @SerializedName("nudgingSignal")
    val nudgingSignal: List<BlockTag>? = null

    data class AdTag (
        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("tooltip")
        val tooltip: String? = null,
    )

    /**
     * Gson matches enum constants by their names, not by key, so renaming a constant stops it
     * matching its JSON string. An unmatched string deserializes to null.
     */
    enum class BlockTagType(val key: String) {
        ImageTextBG("ImageTextBG"),
        ImageBG("ImageBG"),
        WholeImage("WholeImage"),
        TextBG("TextBG"),
    }

    data class AdditionalInfoWithTooltip(
        @SerializedName("displayText")
        val displayText: DisplayText? = null,

        @SerializedName("tooltip")
        val tooltip: TooltipContent? = null
    )

    data class TooltipContent(
        @SerializedName("title")
        val title: List<DisplayText>? = null,

        @SerializedName("body")
        val body: List<DisplayText>? = null
    )

    data class DeliveryTag(
        @SerializedName("image")
        val image: Image? = null,

        @SerializedName("text")
        val text: DisplayText? = null,
    )

    data class BlockTag(
        @SerializedName("contentList")
        val contentList: ContentElement? = null,

        @SerializedName("backgroundColor")
        val backgroundColor: List<String>? = null,

        @SerializedName("endTime")
        val endTime: String? = null,

        @SerializedName("blockTagType")
        val blockTagType: BlockTagType? = null
    )

    /**
     * There is no primary constructor. Gson fills the private fields, and the ImageTextInfo
     * getters return them unchanged, so each is null when its key was absent.
     */
    class BenefitTag : ImageTextInfo {
        @SerializedName("tagContent")
        private var tagContent: String? = null

        @SerializedName("tagImageUrl")
        private var tagImageUrl: String? = null

        override val imageUrl: String?
            get() = tagImageUrl

        override val text: String?
            get() = tagContent
    }

    data class Image(
        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("altText")
        val altText: String? = null,
    )


    /**
     * Only toString and hashCode are overridden, so equals and copy remain the generated ones.
     */
    data class SellerOfficialTag(
        @SerializedName("image")
        val image: Image? = null,

        @SerializedName("title")
        val title: List<DisplayText>? = null,
    ) {
        // Title comes before image in the text form and in the hash
        override fun toString(): String = "SellerOfficialTag(title=$title, image=$image)"

        /**
         * Uses the same two properties as the generated equals, so equal tags still hash equally.
         * A null property counts as 0, so a tag with both null hashes to 0.
         */
        override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + (image?.hashCode() ?: 0)
    }


    data class ContentElement(
        @SerializedName("image")
        val image: Image? = null,

        @SerializedName("content")
        val content: List<DisplayText>? = null,
    )

}
