/*
 * Gson model of a category response that holds categories, an optional banner and items with their
 * counts; every property is nullable, so keys missing from the JSON stay null.
 */
package mart.food

import com.google.gson.annotations.SerializedName

data class IxroRia(
    @SerializedName("CategoryCode")
    val categoryCode: String? = null,

    @SerializedName("CategoryList")
    val categoryList: List<IxroRiaCategory>? = null,

    @SerializedName("FreshFoodBanner")
    val freshFoodBanner: IxroRiaBanner? = null,

    @SerializedName("ItemList")
    val itemList: List<IxroRiaItem>? = null,

    @SerializedName("ItemCount")
    val itemCount: Int? = null,

    @SerializedName("ItemTotalCount")
    val itemTotalCount: Int? = null
)
