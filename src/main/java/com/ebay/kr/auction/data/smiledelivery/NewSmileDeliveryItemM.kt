/*
 * Models one smile-delivery listing item that Gson fills from the JSON keys named in its
 * @SerializedName annotations, and adapts it to the DisplayItem interface so shared display code
 * can read it. Most getters return a backing field as is. A few return constants or derived
 * values: the formatted price, the display name through getGoodsName, and tracking payloads taken
 * from the nested tracking object. Setters either write the matching field or do nothing, and
 * after a no-op setter the getter still returns the old value. Gson writes fields reflectively, so
 * private fields and private setters still receive their JSON values.
 */
package com.ebay.kr.auction.data.smiledelivery

import com.ebay.kr.auction.smiledelivery.data.BaseComparedView
import com.ebay.kr.auction.smiledelivery.data.OfficialSeller
import com.ebay.kr.auction.smiledelivery.data.ShowAllClickListener
import com.ebay.kr.auction.smiledelivery.data.SmileBenefit
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.TransInfoDisplayTextInfo
import com.google.gson.annotations.SerializedName
import delivery.TransInfoDisplayText
import iteminfo.BenefitInfo
import iteminfo.DisplayItem
import iteminfo.OfficialSellerInfo
import iteminfo.ReviewInfo

class NewSmileDeliveryItemM : DisplayItem {
    /**
     * Nested brand object; in this class only name is read, through getDisplayBrandName, which
     * yields null when either Brand or its Name is missing.
     */
    class BrandModel {
        @SerializedName("Code")
        var code = 0L
        @SerializedName("Name")
        var name: String? = null
    }

    /**
     * The private setter stops outside code from replacing the list. It is returned as
     * List<BenefitInfo>, which compiles only because List is covariant and SmileBenefit is a
     * BenefitInfo.
     */
    @SerializedName("Benefits")
    var benefitList: List<SmileBenefit>? = null
        private set

    @SerializedName("BigSmileImageUrl")
    private var bigSmileImageUrl: String? = null

    @SerializedName("Brand")
    var brand: BrandModel? = null

    /**
     * The JSON key BuyCount lands in payCount, which getBuyCount returns; it defaults to 0, so
     * that nullable return is never null.
     */
    @SerializedName("BuyCount")
    var payCount = 0L
    @SerializedName("PayCountFormatted")
    var payCountFormatted: String? = null
    /**
     * getDisplayPrice formats this raw value on each call rather than returning priceFormatted.
     */
    @SerializedName("Price")
    var price: Long = 0
    @SerializedName("PriceFormatted")
    var priceFormatted: String? = null
    /**
     * Read only through getTransInfoDisplayTextInfos.
     */
    @SerializedName("TransInfoDisplayTexts")
    private var shippingTransPolicy: List<TransInfoDisplayText>? = null
    @SerializedName("Unit")
    var unit: String? = null
    @SerializedName("UnitPrice")
    var unitPrice: Long = 0
    @SerializedName("ItemName")
    var itemName: String? = null
    @SerializedName("ItemNo")
    var itemNo: String? = null
    @SerializedName("SeqNo")
    var seqNo = 0

    @SerializedName("FreeDeliveryTagUrl")
    private var freeDeliveryTagImgUrl: String? = null

    @SerializedName("FreeDeliveryTagWidth")
    private var freeDeliveryTagWidth = 0

    @SerializedName("GroupItemCount")
    private var groupItemCount = 0

    @SerializedName("GroupNo")
    private var groupNo: String? = null

    @SerializedName("HasOption")
    private var hasOption = false

    @SerializedName("ImageUrl")
    private var imageUrl: String? = null

    @SerializedName("IsAdult")
    private var isAdult = false

    @SerializedName("IsBigSmileItem")
    var IsBigSmileItem = false

    @SerializedName("IsFavorite")
    var IsFavoriteItem = false

    @SerializedName("IsFreeForSmileDelivery")
    private var isFreeForSmileDelivery = false

    @SerializedName("OfficialSeller")
    var officialSeller: OfficialSeller? = null
        private set

    /**
     * Gson builds this class through its implicit no-arg constructor, so this default of 1 holds
     * whenever the JSON omits the key.
     */
    @SerializedName("SmileDeliveryOrderQty")
    var smileDeliveryOrderQty = 1

    @SerializedName("Review")
    var review: ShowAllClickListener? = null
        private set

    @SerializedName("SmileCashMaximumPercent")
    var smileCashMaximumPercent = 0L
    @SerializedName("ItemSatisfactionRateStarGrade")
    var itemSatisfactionRateStarGrade: Short = 0
    /**
     * Source of every getTrackingData* result; when Tracking is absent, all of them return null.
     */
    @SerializedName("Tracking")
    var tracking: BaseComparedView? = null
        private set
    /**
     * Backs both getIsNewItem and isV2Item.
     */
    @SerializedName("IsNewItem")
    private var isNewItem: Boolean = false

    override fun getBenefitInfoList(): List<BenefitInfo>? {
        return this.benefitList
    }

    override fun getBigSmileImageUrl(): String? {
        return bigSmileImageUrl
    }

    override fun getBuyCount(): Long? {
        return payCount
    }

    /**
     * Constant label, not read from JSON.
     */
    override fun getBuyTitle(): String? {
        return "구매 "
    }

    override fun getDisplayBrandName(): String? {
        return brand?.name
    }

    override fun getDisplayName(): String? {
        return getGoodsName()
    }

    /**
     * The price is formatted on demand, so a change to price shows up on the next call;
     * setDisplayPrice leaves it untouched.
     */
    override fun getDisplayPrice(): String {
        return PriceFormatter.format(price)
    }

    override fun getFreeDeliveryTagImgUrl(): String? {
        return freeDeliveryTagImgUrl
    }

    override fun getFreeDeliveryTagWidth(): Int {
        return freeDeliveryTagWidth
    }

    override fun getGoodsCode(): String? {
        return itemNo
    }

    override fun getGoodsName(): String? {
        return itemName
    }

    override fun getGroupItemCount(): Int {
        return groupItemCount
    }

    override fun getGroupNo(): String? {
        return groupNo
    }

    override fun getHasOption(): Boolean {
        return hasOption
    }

    override fun getImageUrl(): String? {
        return imageUrl
    }

    override fun getIsNewItem(): Boolean {
        return isNewItem
    }

    /**
     * The keyword and its sequence number are constants here, and their setters below do nothing.
     */
    override fun getKeyword(): String? {
        return ""
    }

    override fun getKeywordSeqNo(): Long {
        return 0L
    }

    override fun getOfficialSellerInfo(): OfficialSellerInfo? {
        return officialSeller
    }

    override fun getOrderQty(): Int {
        return smileDeliveryOrderQty
    }

    override fun getPriceUnit(): String? {
        return "원"
    }

    /**
     * Constant -1, not taken from JSON.
     */
    override fun getRank(): Int {
        return -1
    }

    override fun getReviewInfo(): ReviewInfo? {
        return review
    }

    /**
     * Each tracking getter asks the nested tracking object for one payload, and the safe call
     * gives null when Tracking was not in the JSON.
     */
    override fun getTrackingData(): Any? {
        return tracking?.itemData()
    }

    override fun getTrackingDataAddCart(): Any? {
        return tracking?.addCartData()
    }

    override fun getTrackingDataCloseOption(): Any? {
        return tracking?.closeOptionData()
    }

    override fun getTrackingDataCount(): Any? {
        return tracking?.countData()
    }

    override fun getTrackingDataFavorite(): Any? {
        return tracking?.favoriteData()
    }

    override fun getTrackingDataGroupItem(): Any? {
        return tracking?.groupItemData()
    }

    override fun getTrackingDataGroupItemLayer(): Any? {
        return tracking?.groupItemLayerData()
    }

    override fun getTrackingDataSelectOption(): Any? {
        return tracking?.selectOptionData()
    }

    // Exposes the shipping texts through the interface type; null when absent.
    override fun getTransInfoDisplayTextInfos(): List<TransInfoDisplayTextInfo>? {
        // Because of type erasure, as? only checks that the value is a List; the element types are
        // not checked at this point.
        return shippingTransPolicy as? List<TransInfoDisplayTextInfo>
    }

    override fun isAdult(): Boolean {
        return isAdult
    }

    override fun isBigSmileItem(): Boolean {
        return IsBigSmileItem
    }

    override fun isFavorite(): Boolean {
        return IsFavoriteItem
    }

    override fun isFreeForSmileDelivery(): Boolean {
        return isFreeForSmileDelivery
    }

    /**
     * Mirrors isNewItem; setV2Item does nothing, so this value changes only through setIsNewItem.
     */
    override fun isV2Item(): Boolean {
        return getIsNewItem()
    }

    override fun setAdult(isAdult: Boolean) {
        this.isAdult = isAdult
    }

    // The values below are derived from other fields, so these setters ignore their input.
    override fun setBuyCount(value: Long?) {
    }

    override fun setDisplayBrandName(value: String?) {
    }

    override fun setDisplayPrice(value: String) {
    }

    override fun setFavorite(value: Boolean) {
        this.IsFavoriteItem = value
    }

    override fun setFreeDeliveryTagImgUrl(freeDeliveryTagImgUrl: String?) {
        this.freeDeliveryTagImgUrl = freeDeliveryTagImgUrl
    }

    override fun setFreeDeliveryTagWidth(freeDeliveryTagWidth: Int) {
        this.freeDeliveryTagWidth = freeDeliveryTagWidth
    }

    override fun setFreeForSmileDelivery(isFreeForSmileDelivery: Boolean) {
        this.isFreeForSmileDelivery = isFreeForSmileDelivery
    }

    /**
     * getGoodsCode and getGoodsName keep returning itemNo and itemName after these calls.
     */
    override fun setGoodsCode(value: String?) {
    }

    override fun setGoodsName(value: String?) {
    }

    override fun setHasOption(hasOption: Boolean) {
        this.hasOption = hasOption
    }

    override fun setKeyword(value: String?) {
    }

    override fun setKeywordSeqNo(value: Long) {
    }

    override fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun setIsNewItem(isNewItem: Boolean) {
        this.isNewItem = isNewItem
    }

    /**
     * No range check is made: any Int, including 0 or a negative value, becomes the order
     * quantity.
     */
    override fun setOrderQty(value: Int) {
        this.smileDeliveryOrderQty = value
    }

    override fun setV2Item(isV2Item: Boolean) {
    }
}
