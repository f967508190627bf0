/*
 * Gson-mapped text-entry option that exposes its sequence number as price and its placeholder as
 * description.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.DescribedPrice

/**
 * 텍스트 형식의 옵션
 * */
data class TextTypeOption(
    @SerializedName("TextTypeSeqNo") private val textTypeSeqNo: Long = 0,
    @SerializedName("PlaceholderText") private val placeholderText: String? = null
) : DescribedPrice {

    override val price: Long get() = textTypeSeqNo
    /**
     * A missing PlaceholderText gives an empty description.
     */
    override val description: String get() = placeholderText ?: ""
}
