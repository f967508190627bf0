/*
 * One Gson-parsed bullet row: key, optional value, bold and landing flags, and landing details.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

data class BulletListInfoData(
    @SerializedName("IsKeyBold")
    val isKeyBold: Boolean?,
    @SerializedName("IsLanding")
    val isLanding: Boolean?,
    @SerializedName("Key")
    val key: String?,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("LandingInfo")
    val landingInfo: LandingInfo? = null,
    var keyColor: String?= null,
    var valueColor: String?= null
)
