/*
 * Gson model holding the SmilePay registration URL from the SmilePayRegistrationUrl key, null when
 * absent.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class SmilePayItem(
    @SerializedName("SmilePayRegistrationUrl")
    val smilePayRegisterUrl: String? = null
) {
    override fun toString(): String = "OnlySmilePayItemExt(smilePayRegisterUrl=$smilePayRegisterUrl)"
}
