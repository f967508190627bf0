/*
 * Gson-mapped air ticket banner fields; each is nullable and stays null when its JSON key is
 * absent.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AirTicketButton(
    @SerializedName("BannerURL")
    var bannerURL: String? = null,
    @SerializedName("EventNM")
    var eventNM: String? = null,
    @SerializedName("EventURL")
    var eventURL: String? = null,
    @SerializedName("BannerBgColorCode")
    var bannerBgColorCode: String? = null,
) : Serializable {
    /**
     * Prints only the banner URL and leaves out the other three fields.
     */
    override fun toString(): String {
        return "Response [BannerURL=$bannerURL]"
    }
}
