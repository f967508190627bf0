/*
 * Diff item whose instances always match each other in both identity and content checks.
 */
package com.ebay.kr.mage.arch.list

class AlwaysSameItem : DiffItem<AlwaysSameItem> {

    override fun isItemsSame(item: AlwaysSameItem) = true

    override fun isContentsSame(item: AlwaysSameItem) = true
}
