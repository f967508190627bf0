/*
 * Holds the header's selected use and sort filters; both default to null.
 */
package auction.cytero

import app.valsanex.BuyerCyteroListApiParam

data class AuctionCyteroHeaderState (
    val useType: BuyerCyteroListApiParam.UseType? = null,
    val sortType: BuyerCyteroListApiParam.SortType? = null
)
