/*
 * List items combine DiffItem comparison with Item; the nested class is empty.
 */
package arch.state

import com.ebay.kr.mage.arch.list.DiffItem

interface ListItem<T : Any> : DiffItem<T>, Item<T> {
    class ListItemMarker
}
