/*
 * Inflates a fixed image-and-text list item layout as a full-width cell; it binds nothing itself,
 * so any item passed in is left to the base class.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import app.list.base.ListItem
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class SimpleCell(
    context: Context
) : BindingViewModelCell<ListItem, SearchBrowseViewModel>(context) {

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View = inflater.inflate(R.layout.simple_list_item_image_text_2, this, false)
}
