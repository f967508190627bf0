package viewdata

/**
 * The data a GDS label shows: one icon-and-title item.
 */
typealias LabelViewData = IconTitleItemViewData
