/*
 * Base FrameLayout for custom views whose subclasses supply the data binding; the title and
 * primary color hooks do nothing until overridden.
 */
package app.mage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads generates the constructor overloads that Java callers and XML inflation need.
 */
abstract class BindingFrameLayout<T, DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * subclasses가 binding 해야 하는 custom view
     */
    abstract val binding: DB

    open fun setTitle(title: String) {}

    open fun setPrimaryColor(@ColorInt color: Int) {
    }
}
