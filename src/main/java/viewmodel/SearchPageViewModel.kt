package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2

/**
 * A search page's view model: its list (recent and popular keywords) is the paging list of
 * [PagingViewModel2]; the keyword typed in the header and the suggestions for it are kept here.
 */
abstract class SearchPageViewModel<Request : Any, Response : Any>(
    repository: BaseRepository<Request, Response>
) : PagingViewModel2<Request, Response>(repository) {

    private var keyword: String? = null

    private var focusKeyword: String? = null

    protected val suggestKeywords = MutableLiveData<List<DiffItem<*>>>()

    fun getKeyword(): String? = keyword

    open fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getFocusKeyword(): String? = focusKeyword

    fun setFocusKeyword(focusKeyword: String?) {
        this.focusKeyword = focusKeyword
    }

    fun getSuggestKeywords(): LiveData<List<DiffItem<*>>> = suggestKeywords
}
