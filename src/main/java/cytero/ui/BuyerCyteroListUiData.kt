/*
 * Carries list-screen state: the API order list, its result code, and optional toast, paging and
 * empty-view values.
 */
package cytero.ui

import app.valsanex.BuyerCyteroListApiData
import app.valsanex.BuyerCyteroListApiParam

data class BuyerCyteroListUiData(
    val cyteroOrderDataList: List<BuyerCyteroListApiData.CyteroOrderData>?,
    val resultCode: Int,
    val toastMessage: String? = null,
    val totalRowCount: Int = 0,
    val isEmptyViewVisible: Boolean? = null,
    val useType: BuyerCyteroListApiParam.UseType? = null,
    val totalPage: Int? = null
)
