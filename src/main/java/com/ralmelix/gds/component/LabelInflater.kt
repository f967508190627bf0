/*
 * Inflates the gds_label layout into a GDSLabel with attachToParent set to true and returns the
 * binding typed as Any?. GDSLabel's lazy delegate calls it, and context and label must both be set
 * before invoke runs; otherwise the lateinit access throws.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.databinding.IconTitleItemBinding

internal class LabelInflater() : () -> Any? {
    override fun invoke(): Any? {
        return DataBindingUtil.inflate<IconTitleItemBinding>(
            LayoutInflater.from(this.context),
            GdsResources.layout.gds_label,
            this.label,
            true
        )
    }

    /**
     * The lateinit properties are filled by the caller after construction. Their place after
     * invoke in the class does not affect when they are set.
     */
    lateinit var context: Context
    lateinit var label: GDSLabel
}
