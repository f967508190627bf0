/*
 * Gson wrapper reading and writing the agreement list under the JSON key receiveAgreeList.
 */
package payment.settings

import com.google.gson.annotations.SerializedName

data class PushAgreeData(
    @SerializedName("receiveAgreeList") val agreeList: List<PushAgree>
)
