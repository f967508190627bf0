package screen

import com.ebay.kr.mage.arch.MageFragment

/**
 * A search page fragment: its controller is its view model.
 */
interface SearchPageView {
    fun getController(): Any? = (this as? MageFragment<*>)?.viewModel
}
