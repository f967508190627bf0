/*
 * Gson-serialized request naming a cytero to delete; seqNo defaults to 0 when omitted.
 */
package app.valsanex

import com.google.gson.annotations.SerializedName

data class DeleteCyteroFromListApiParam(
    @SerializedName("orderNo") val orderNo: Long,
    @SerializedName("cyteRoNo") val cyteRoNo: String,
    @SerializedName("seqNo") val seqNo: Long = 0
)
