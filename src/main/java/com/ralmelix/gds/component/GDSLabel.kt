/*
 * Shows a label whose binding is produced lazily by a LabelInflater, which inflates the gds_label
 * layout into this view on first access; setTitle writes to the bound data.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.util.AttributeSet
import app.mage.view.BindingFrameLayout
import com.ralmelix.gds.databinding.IconTitleItemBinding
import viewdata.HideSheetAction
import viewdata.LabelViewData
import kotlin.Lazy

class GDSLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BindingFrameLayout<LabelViewData, IconTitleItemBinding>(context, attrs),
    HideSheetAction {

    /**
     * Assigned in init and read by the binding getter, so the first read of binding inflates the
     * layout once and later reads reuse it.
     */
    private lateinit var bindingDelegate: Lazy<IconTitleItemBinding>

    init {
        // The inflater's context and label must be set before invoke, since both are lateinit. The
        // cast expects the inflated result to be an IconTitleItemBinding.
        bindingDelegate = lazy { LabelInflater().also { it.context = context; it.label = this }.invoke() as IconTitleItemBinding }
    }

    override val binding: IconTitleItemBinding
        get() = bindingDelegate.value

    override fun setTitle(title: String) {
        // Nothing here assigns binding.data, so this does nothing until the data is set.
        binding.data?.title?.value = title
    }

}
