/*
 * List cell that returns null from createContentsView, providing no content view itself.
 */
package com.ebay.kr.mage.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View

class SimpleListCell<T>(
    context: Context
) : BaseListCell<T>(context) {

    override fun createContentsView(inflater: LayoutInflater): View? = null
}
