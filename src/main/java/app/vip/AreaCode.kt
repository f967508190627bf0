/*
 * Gson fills these three nullable strings from the keys AreaCode, AreaType and Parameter, leaving
 * absent keys null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class AreaCode(
    @SerializedName("AreaCode") val areaCode: String? = null,
    @SerializedName("AreaType") val areaType: String? = null,
    @SerializedName("Parameter") val parameter: String? = null
)
