package cytero

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * One row of the e-coupon tab's list, under the name its view model gives the rows.
 */
typealias PageItemEntity = DiffItem<*>
