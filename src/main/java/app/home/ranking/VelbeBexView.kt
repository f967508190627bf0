/*
 * Shows one ranked popular-keyword row and turns a tap into a search request. bind stores the
 * VelbeBex item and listener, then fills in the rank text and color, the keyword (or "-" when it
 * is empty) and a fluctuation icon. onClick later reads that stored item, sends click tracking
 * from its area code and passes the trimmed keyword to the listener, so bind must run before any
 * click.
 */
package app.home.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.velbebex.model.VelbeBex
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.VelbeBexBinding
import com.ebay.kr.auction.velbebex.RankKeywordsLayout
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import log.AppLogger
import uiutil.ColorParser

internal class VelbeBexView(context: Context) : LinearLayout(context), View.OnClickListener {

    private val binding = VelbeBexBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only in bind; if onClick reads it before any bind, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: VelbeBex
    private var onEventListener: RankKeywordsLayout.OnEventListener? = null

    init {
        binding.root.setOnClickListener(this)
    }

    fun bind(data: VelbeBex, listener: RankKeywordsLayout.OnEventListener?) {
        with(binding) {
            this@VelbeBexView.data = data
            onEventListener = listener

            // Appends a non-breaking space, so rank 3 shows as "3" followed by that space.
            tvRank.text = "${data.rank}\u00A0"
            // When parsing the color string gives null, the fixed color resource is used instead.
            tvRank.setTextColor(
                ColorParser.parseHexColorOrNull(data.rankTextColor) ?: ContextCompat.getColor(context, 2131100608)
            )

            val keyword = data.keyword
            if (keyword.isNonEmpty()) {
                tvVelbeBex.text = keyword
            } else {
                tvVelbeBex.text = "-"
            }

            try {
                val rankingFluctuation = data.rankingFluctuation
                // Positive, negative and zero fluctuation each get a different result; zero clears
                // the image.
                when {
                    rankingFluctuation > 0 -> ivVelbeBexUpDown.setImageResource(2131231763)
                    rankingFluctuation < 0 -> ivVelbeBexUpDown.setImageResource(2131231762)
                    else -> ivVelbeBexUpDown.setImageDrawable(null)
                }
            } catch (e: Exception) {
                ivVelbeBexUpDown.setImageDrawable(null)
            }
        }
    }

    override fun onClick(v: View) {
        // Taps on a null, empty or "-" keyword do nothing; this check runs on the untrimmed
        // keyword.
        data.keyword.takeIf { !it.isNullOrEmpty() && it != "-" }?.let {
            val keyword = it.trim()
            // 클릭 트래킹 전송 (실패해도 검색 이벤트는 전달)
            try {
                // If the context is not an AuctionBaseActivity, the cast throws; the catch logs it
                // and the search below still runs.
                Tracker.getInstance().sendTracking(
                    (context as AuctionBaseActivity).getPageName(),
                    "click",
                    data.rankAreaCode?.AreaCode,
                    data.rankAreaCode?.Atype,
                    data.rankAreaCode?.Avalue
                )
            } catch (e: Exception) {
                AppLogger.error(e)
            }
            onEventListener?.onSearchKeyword(keyword)
        }
    }
}
