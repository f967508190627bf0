package searchresult

import android.view.View

/**
 * What the sticky filter tool of a search result calls on its page: the filter button and the
 * free-delivery check.
 */
interface SearchResultListener {
    fun getShowFilterViewCallback(): (View) -> Unit

    fun getCheckFreeDeliveryCallback(): (View) -> Unit
}
