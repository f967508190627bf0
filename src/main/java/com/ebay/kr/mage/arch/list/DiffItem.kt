/*
 * Lets an item judge identity and content equality against another item of type T.
 */
package com.ebay.kr.mage.arch.list

interface DiffItem<T> {

    class DiffItemMarker

    fun isItemsSame(item: T): Boolean

    fun isContentsSame(item: T): Boolean
}
