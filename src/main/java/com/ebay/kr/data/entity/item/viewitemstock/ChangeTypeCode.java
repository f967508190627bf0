/*
 * Declares an empty class; OptionStockM and StockStandAloneM use it as their ChangeType type.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

public class ChangeTypeCode {
}
