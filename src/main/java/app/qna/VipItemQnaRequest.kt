/*
 * Holds the parameters of a Q&A list request, which Gson writes under the keys shown. Defaults are
 * the first page, a page size of 20 and a query type code of 0.
 */
package app.qna

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class VipItemQnaRequest(
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("answerYN")
    val answerYN: String? = null,
    @SerializedName("queryTypeCode")
    val queryTypeCode: Int = 0,
    @SerializedName("pageNo")
    val pageNo: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 20
){
    override fun toString(): String {
        return "VipItemQnaRequest(itemNo=$itemNo, answerYN=$answerYN, queryTypeCode=$queryTypeCode, pageNo=$pageNo, pageSize=$pageSize)"
    }
}
