/*
 * Request settings for the same list: by default the first page (index 0) of 60 rows, every use
 * state, own coupons, sorted by order date. Each enum's type is the string that identifies the
 * choice.
 */
package app.valsanex

/** 구매기프티콘목록 */
data class BuyerCyteroListApiParam(
    val pageSize: Int = 60,
    var pageIndex: Int = 0,
    var useType : UseType = UseType.ALL,
    var giftType : GiftType = GiftType.SELF,
    var sortType : SortType = SortType.ORDER_DATE
) {
    /** 조회타입 */
    enum class UseType(val type:String) {
        ALL("All"),               // 전체
        USED("Used"),             // 사용완료만
        UNUSED("UnUsed")          // 미사용상태만
    }

    /** 상품구분 */
    enum class GiftType(val type:String) {
        SELF("Self"),             // 나의 기프티콘
        GIFT("Gift")              // 선물 또는 받은선물
    }

    /** 정렬 타입 */
    enum class SortType(val type:String, val typeNumber: Int) {
        DEFAULT("Default", 0),
        ORDER_DATE("OrderDate", 1),
        /**
         * The semicolon ends the entries so the companion object can follow.
         */
        EXPIRY_DATE("ExpiryDate", 2);

        companion object
    }

}
