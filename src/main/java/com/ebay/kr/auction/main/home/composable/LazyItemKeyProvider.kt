/*
 * Returns the key for an index by applying key to that list item.
 */
package com.ebay.kr.auction.main.home.composable

class LazyItemKeyProvider(
    private val items: List<Any?>,
    private val key: (Any?) -> Any?,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let(key)
    }
}
