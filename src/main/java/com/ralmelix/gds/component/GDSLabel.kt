package com.ralmelix.gds.component

import app.mage.view.BindingFrameLayout
import com.ralmelix.gds.databinding.IconTitleItemBinding
import viewdata.HideSheetAction
import viewdata.LabelViewData
import kotlin.Lazy

class GDSLabel protected constructor() : BindingFrameLayout<LabelViewData, IconTitleItemBinding>(null, null),
    HideSheetAction {

    /**
     * This must be assigned before binding is first read; reading earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingDelegate: Lazy<IconTitleItemBinding>

    override val binding: IconTitleItemBinding
        get() = bindingDelegate.value

    override fun setTitle(title: String) {
        binding.data?.title?.value = title
    }

}
