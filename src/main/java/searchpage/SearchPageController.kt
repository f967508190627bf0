package searchpage

import androidx.lifecycle.LiveData
import com.ebay.kr.mage.arch.event.Event

/**
 * What a search page's screen asks of its page: the keyword typed in the header, and the keyword
 * (with its category, if any) the user picked on the page, to search for.
 */
interface SearchPageController {
    fun clearKeyword()

    fun updateKeyword(keyword: String)

    fun getKeywordEvent(): LiveData<Event<Pair<String, String?>>>
}
