/*
 * Holds five nullable text fields that Gson fills from the JSON keys named in each annotation; any
 * key absent from the JSON leaves its field null, and the class can be Java-serialized.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuctionServiceTrackingM(
    @SerializedName("AreaCode")
    var AreaCode: String? = null,

    @SerializedName("Asn")
    var Asn: String? = null,

    @SerializedName("ServiceName")
    var ServiceName: String? = null,

    @SerializedName("Atype")
    var Atype: String? = null,

    @SerializedName("Avalue")
    var Avalue: String? = null
) : Serializable {
    /**
     * Builds the same text a data class generates by default, listing all five fields in order,
     * with a null field printed as null.
     */
    override fun toString(): String {
        return "AuctionServiceTrackingM(AreaCode=$AreaCode, Asn=$Asn, ServiceName=$ServiceName, Atype=$Atype, Avalue=$Avalue)"
    }
}
