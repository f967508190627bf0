/*
 * Gson-read set of five nullable tracking strings, mapped from JSON keys such as AreaCode and
 * Avalue; any missing key stays null.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class ServiceTracking(
    @SerializedName("AreaCode")
    val areaCode: String? = null,
    @SerializedName("Asn")
    val asn: String? = null,
    @SerializedName("ServiceName")
    val serviceName: String? = null,
    @SerializedName("Atype")
    val aType: String? = null,
    @SerializedName("Avalue")
    val aValue: String? = null,
)
