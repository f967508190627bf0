/*
 * Gson model of a titled list whose entries may be absent (null).
 */
package app.content.model

import com.google.gson.annotations.SerializedName

data class NumberListData(
    @SerializedName("Title")
    val title : String,
    @SerializedName("NumberListInfo")
    val numberListInfo : List<NumberListInfoData>?
)
