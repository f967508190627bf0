/*
 * Parsed categories plus age and gender values; the categories are exposed only with an
 * all-categories entry prepended.
 */
package app.goods

import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.google.gson.annotations.SerializedName

data class CategoryData(

    @SerializedName("categories")
    private val _categories: List<Category>,

    @SerializedName("age")
    val age: Int,

    @SerializedName("gender")
    val gender: Int
) {

    /**
     * Builds a fresh list on each call, so two parsed categories yield three entries with code "0"
     * first.
     */
    fun getCategoriesWithAll(): ArrayList<Category> {
        return arrayListOf<Category>().apply {
            add(
                Category(
                    categoryCode = "0",
                    categoryName = AuctionApplication.getInstance().getString(R.string.home_category_all)
                )
            )
            addAll(_categories)
        }
    }
}
