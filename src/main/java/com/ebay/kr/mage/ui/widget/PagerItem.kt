/*
 * Describes one page for FragmentLoopPagerAdapter: the Fragment class it instantiates and an
 * optional callback it runs on each new instance. The name and isKeepUp are copied into private
 * fields.
 */
package com.ebay.kr.mage.ui.widget

import androidx.fragment.app.Fragment
import app.list.base.ListItem

class PagerItem @JvmOverloads constructor(name: String, val fragmentClass: Class<*>, isKeepUp: Boolean = false, val setArguments: ((Fragment) -> Unit)? = null) : ListItem() {

    private var name = ""
    private var isKeepUp = false
    private var params: MutableMap<String, String> = HashMap()
    private var isFitTab = false
    private var isSelected = false

    init {
        this.name = name
        this.isKeepUp = isKeepUp
    }
}
