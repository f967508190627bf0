/*
 * Returns the content type for an index by passing that list item to contentType.
 */
package com.ebay.kr.auction.main.home.composable

class LazyItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let(contentType)
    }
}
