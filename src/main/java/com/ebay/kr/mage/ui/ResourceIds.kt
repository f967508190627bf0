package com.ebay.kr.mage.ui

/**
 * The resource ids this module's views and bindings read, named by kind, written over R.
 */
object ResourceIds {

    object ColorIds {
        const val blue_500 = R.color.blue_500
        const val gray_700 = R.color.gray_700
    }

    object DrawableIds {
        const val delivery_gauge_progress = R.drawable.delivery_gauge_progress
        const val delivery_gauge_progress_selected = R.drawable.delivery_gauge_progress_selected
    }

    object IdRes2 {
        const val flexbox_layout_params = R.id.flexbox_layout_params
        const val ivDot = R.id.ivDot
        const val ivImage = R.id.ivImage
        const val rvList = R.id.rvList
        const val tvText = R.id.tvText
    }

    object LayoutIds {
        const val image_display_view = R.layout.image_display_view
        const val rv_vip_item_delivery_statistics_delivery_popover_info_item =
            R.layout.rv_vip_item_delivery_statistics_delivery_popover_info_item
    }

    object StringIds {
        const val percent_format = R.string.percent_format
    }
}
