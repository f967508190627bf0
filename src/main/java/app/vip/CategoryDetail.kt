/*
 * Gson-mapped holder for the LCategory, MCategory and SCategory objects; any missing key leaves
 * its field null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class CategoryDetail(
    @SerializedName(value = "LCategory")
    val lCategory: Category? = null,
    @SerializedName(value = "MCategory")
    val mCategory: Category? = null,
    @SerializedName(value = "SCategory")
    val sCategory: Category? = null
)
