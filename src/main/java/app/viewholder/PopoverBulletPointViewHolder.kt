/*
 * Shows one bullet-point line of text in a list row. It inflates its own DotTextBinding when none
 * is passed in, and can push the row down with a top margin.
 */
package app.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.ui.databinding.DotTextBinding

class PopoverBulletPointViewHolder(
    group: ViewGroup,
    private val binding: DotTextBinding = group.run {
        val inflater = LayoutInflater.from(context)
        DotTextBinding.inflate(inflater, this, false)
    }
) : RecyclerView.ViewHolder(binding.root) {

    fun setBulletText(text: CharSequence, isNeededTopMargin: Boolean) {
        binding.root.run {
            binding.setText(text)
            // 8dp top margin converted to pixels
            val topMargin = ((if (isNeededTopMargin) 8 else 0) * Resources.getSystem().displayMetrics.density).toInt()
            setTopMargin(topMargin)
        }
    }
}
