package com.ebay.kr.auction.search.v3.cell

import android.content.Context

/**
 * A result-page cell bound to its item and the page's view model; the group headers, banners and
 * filter groups of the results page extend it.
 */
abstract class ExpandableItem<T, VM>(context: Context) : BindingViewModelCell<T, VM>(context)
