/*
 * One ranked popular-keyword entry parsed by Gson, which VelbeBexView renders and acts on when
 * tapped; as a DiffItem it is compared with a newer item.
 */
package app.velbebex.model

import com.ebay.kr.auction.data.serviceMenu.AuctionServiceTrackingM
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * 인기 검색어(순위) 항목
 */
data class VelbeBex(
    /**
     * 순위
     */
    @SerializedName("Rank")
    val rank: Int = 0,

    /**
     * 랭킹 등락
     */
    @SerializedName("RankingFluctuation")
    val rankingFluctuation: Int = 0,

    /**
     * 검색어
     */
    @SerializedName("Keyword")
    val keyword: String? = null,

    /**
     * 순위 폰트 색
     */
    @SerializedName("RankingFontColorCode")
    val rankTextColor: String? = null,

    /**
     * 검색어 트래킹 정보
     */
    @SerializedName("AreaCode")
    val rankAreaCode: AuctionServiceTrackingM? = null,

    ) : DiffItem<Any?> {

    /**
     * Declared in the class body, so data class equality and copy ignore it.
     */
    var onClickItem: ((item: String) -> Unit)? = null

    /**
     * Uses data class equality over the five constructor properties; a non-VelbeBex argument makes
     * the cast throw ClassCastException, and null compares unequal.
     */
    override fun isItemsSame(new: Any?): Boolean {
        return this == (new as VelbeBex?)
    }

    override fun isContentsSame(new: Any?): Boolean {
        new as VelbeBex?
        return false
    }
}
