/*
 * Cart counts for CartCount; each defaults to 0 but may be null.
 */
package app.cart.model

import com.ebay.kr.auction.data.CartCount

data class CartCountHeader(
    override val cartCount: Int? = 0,
    override val starCount: Int? = 0,
    override val expressCount: Int? = 0,
) : CartCount
