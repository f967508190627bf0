/*
 * Paging view model that fetches a category's tab data through the injected data source and builds
 * page items from it with CyteroListBuilder. A null raw result gives an empty list.
 */
package cytero

import com.ebay.kr.auction.data.CyteroTabEntity
import com.ebay.kr.auction.main.cytero.repository.CyteroTabDataSource
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import cytero.builder.CyteroListBuilder
import javax.inject.Inject

class CyteroCategoryViewModel @Inject constructor(
    repository: CyteroTabDataSource,
) : PagingViewModel2<String, CyteroTabEntity>(repository) {

    var categoryCode: String = "-1"
        private set

    init {
        data.value = null
    }

    fun loadData(categoryCode: String = DEFAULT_CATEGORY_CODE) {
        // A call for the current category does not fetch again; the "-1" start value means the
        // first call with a real code does fetch.
        if (this.categoryCode != categoryCode) {
            this.categoryCode = categoryCode
            fetchData(categoryCode)
        }
    }

    override suspend fun createList(rawData: CyteroTabEntity?): List<PageItemEntity> {
        return rawData?.let {
            CyteroListBuilder().buildItemList(it)
        } ?: emptyList()
    }

    companion object {
        const val DEFAULT_CATEGORY_CODE = "10000000"
    }

}
