/*
 * Gson-read guide title and description, each a nullable TextInfo defaulting to null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class BookDeductionGuide(
    @SerializedName("GuideTitle")
    val title: TextInfo? = null,
    @SerializedName("GuideDescription")
    val description: TextInfo? = null,
)
