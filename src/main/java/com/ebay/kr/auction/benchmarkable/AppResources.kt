package com.ebay.kr.auction.benchmarkable

import com.ebay.kr.auction.R

/**
 * The resource ids the home and search item cards read, named by kind, written over R.
 */
object AppResources {

    object BenchmarkableLayout {
        const val item_card_info_label = R.layout.item_card_info_label
        const val item_carousel_a_item_card = R.layout.item_carousel_a_item_card
        const val item_carousel_a_tab_item = R.layout.item_carousel_a_tab_item
        const val smile_delivery_search_page_recent_keyword_viewholder =
            R.layout.smile_delivery_search_page_recent_keyword_viewholder
        const val smile_delivery_search_page_suggest_category_viewholder =
            R.layout.smile_delivery_search_page_suggest_category_viewholder
        const val smile_delivery_search_page_suggest_keyword_viewholder =
            R.layout.smile_delivery_search_page_suggest_keyword_viewholder
    }

    object BenchmarkableId {
        const val ivBullet = R.id.ivBullet
        const val tvSuggestCategory = R.id.tvSuggestCategory
        const val tvSuggestKeyword = R.id.tvSuggestKeyword
        const val ivBottom = R.id.ivBottom
        const val ivItem = R.id.ivItem
    }

    object BenchmarkableColors {
        const val gds_thumbnail_black_04 = R.color.gds_thumbnail_black_04
    }

    object Colors {
        const val blue_50 = R.color.blue_50
    }

    object Strings {
        const val accessibility_item_ad = R.string.accessibility_item_ad
        const val accessibility_item_final_price_prefix = R.string.accessibility_item_final_price_prefix
    }
}
