/*
 * Pairs a total count with a brand list; the count is read as sent and is not checked against the
 * list's size.
 */
package app.cytero.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandItemCollection(
    @SerializedName("TotalCount") var totalCount: Int = 0,
    @SerializedName("BrandList") var brandList: List<BrandItem>? = null,
) : Serializable
