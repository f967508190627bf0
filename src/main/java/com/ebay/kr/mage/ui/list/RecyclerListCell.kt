/*
 * Recycler view cell whose createContentsView returns null, so it supplies no content view of its
 * own.
 */
package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View

class RecyclerListCell<T>(
    context: Context,
) : BaseRecyclerViewCell<T>(context) {

    override fun createContentsView(context: Context, inflater: LayoutInflater): View? = null
}
