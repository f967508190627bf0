/*
 * Exposes a nullable ViewBinding, so callers must handle a missing binding.
 */
package app.ui.binding2

import androidx.viewbinding.ViewBinding

/**
 * ViewBinding を保持するオブジェクトのインターフェース。
 */
interface BindingOwner<VB : ViewBinding> {
    val binding: VB?
}
