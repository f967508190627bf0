package viewbinding

import androidx.viewbinding.ViewBinding

/**
 * A screen part that holds the view binding it inflated; null while it holds none.
 */
interface BindingOwner {
    fun getBinding(): ViewBinding?
}
