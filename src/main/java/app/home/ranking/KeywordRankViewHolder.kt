/*
 * Binds one keyword-ranking row: the rank number with its color, the keyword text or a "-"
 * placeholder, and an up or down arrow from the sign of the ranking change. Each bind also
 * attaches a fresh DispatchClickListener of type 0 to the row wrapper, which sends the click back
 * through this holder to the item's keyword callback.
 */
package app.home.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.velbebex.model.VelbeBex
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.VelbeBexBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.isNonEmpty
import uiutil.ColorHelper

class KeywordRankViewHolder(
    parent: ViewGroup,
    private val binding: VelbeBexBinding = VelbeBexBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BaseViewHolder<VelbeBex>(binding.root) {
    override fun bindItem(diffItem: VelbeBex) {
        (diffItem as VelbeBex).let { item ->
            binding.apply {
                // A no-break space follows the number, so rank 3 is shown as "3" plus U+00A0.
                tvRank.text = "${item.rank}\u00A0"
                // The item's color is used when it parses; otherwise the neutral300 resource color
                // is used.
                val rankByColor = ColorHelper.parseHexColorOrNull(item.rankTextColor)
                    ?: ContextCompat.getColor(itemView.context, R.color.neutral300)
                tvRank.setTextColor(rankByColor)
                val keyWord = item.keyword

                if (keyWord.isNonEmpty()) {
                    tvVelbeBex.text = keyWord
                } else {
                    // DispatchClickListener ignores clicks whose keyword is "-", so rows with no
                    // keyword stay inert.
                    tvVelbeBex.text = "-"
                }

                try {
                    when {
                        // A change of +2 shows the up arrow, -1 the down arrow, and 0 clears the
                        // icon.
                        item.rankingFluctuation > 0 -> {
                            ivVelbeBexUpDown.setImageResource(R.drawable.comp_arwc16_up)
                        }

                        item.rankingFluctuation < 0 -> {
                            ivVelbeBexUpDown.setImageResource(R.drawable.comp_arwc16_down)
                        }

                        else -> {
                            ivVelbeBexUpDown.setImageDrawable(null)
                        }
                    }
                } catch (ignored: Exception) {
                    // Any failure while setting the arrow leaves the row with no icon rather than
                    // a stale one from a recycled binding.
                    ivVelbeBexUpDown.setImageDrawable(null)
                }

                // Type 0 routes the click to the keyword branch, which casts target back to this
                // holder and reads its item as a VelbeBex.
                llVelbeBexWrapper.setOnClickListener(
                    DispatchClickListener(
                        target = this@KeywordRankViewHolder,
                        type = 0
                    )
                )
            }
        }
    }

}
