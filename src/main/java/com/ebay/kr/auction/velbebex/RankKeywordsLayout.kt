/*
 * Shows rising keyword ranks in two modes: a flipper that rolls through one keyword view every 3
 * seconds, and an expanded RecyclerView list with dividers. setData fills both from a
 * RankKeywordsInfo and leaves the rolling mode showing. toggleOpen switches modes, tells the
 * listener and sends a click tracking event. isClose is true while the rolling mode is visible.
 * The self-rescheduling flipRunnable is started and stopped on attach, detach and mode changes.
 */
package com.ebay.kr.auction.velbebex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.VelbeBexRollingBinding
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import logging.AppLogger
import org.json.JSONObject
import app.home.ranking.DispatchClickListener
import app.home.ranking.VelbeBexView
import app.velbebex.model.RankKeywordsInfo

class RankKeywordsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var isClose = false
    private val binding: VelbeBexRollingBinding

    private lateinit var velbeBexInfo: RankKeywordsInfo
    /**
     * One adapter instance is created on first use and reused by every later setData call.
     */
    private val velbeBexAdapter by lazy { AdapterFactory.invoke() }
    /**
     * The listener reference is captured on first access, so setOnEventListener must be called
     * before the first setData for list keyword clicks to reach it.
     */
    private val keywordClickListener by lazy {
        onEventListener?.let { it::onSearchKeyword }
    }

    //실시간급상승 순위를 관련된 앱내 반응형 이벤트를 처리하기 위한 리스너
    private var onEventListener: OnEventListener? = null

    /**
     * 실시간급상승 순위를 관련된 앱내 반응형 이벤트를 처리하기 위한 리스너 인터페이스
     */
    interface OnEventListener {
        /**
         * 키워드가 클릭되었을때
         */
        fun onSearchKeyword(keyword: String)

        /**
         * 펼친임을 전달한다.
         */
        fun onOpenChanged(isOpen: Boolean)
    }

    init {
        // The layout is inflated without attaching, then added explicitly so the binding can be
        // bound to the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.rank_keyword_rolling, this, false)
        addView(view)
        binding = VelbeBexRollingBinding.bind(view)

        //애니메이션 객체 설정
        AnimationUtils.loadAnimation(context, R.anim.keyword_rank_slide_in_top).apply {
            // These durations override whatever the animation resources define, keeping each 300
            // ms slide well inside the 3000 ms flip interval.
            duration = ANIMATION_DURATION
            binding.cvfVelbeBexRolling.inAnimation = this
        }

        AnimationUtils.loadAnimation(context, R.anim.keyword_rank_slide_out_top).apply {
            duration = ANIMATION_DURATION
            binding.cvfVelbeBexRolling.outAnimation = this
        }

        //목록 설정
        binding.rvVelbeBexList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration2(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rank_keyword_divider
                    )
                )
            )
        }

        binding.ivVelbeBexShevron.setOnClickListener(DispatchClickListener(this, 22))
    }

    fun setOnEventListener(listener: OnEventListener?) {
        onEventListener = listener
    }

    /**
     * 실시간급상승순위 데이터로 바인딩한다.
     */
    fun setData(data: RankKeywordsInfo) {
        binding.apply {
            velbeBexInfo = data
            ivVelbeBex.layoutParams.width =
                AuctionTextUtils.dpToPx(context, velbeBexInfo.tagImageWidth.toFloat())
            ImageLoader.displayImageSimple(context, velbeBexInfo.tagImageUrl, ivVelbeBex)

            //순위영역과 시간을 설정한다.
            binding.cvfVelbeBexRolling.removeAllViews()
            velbeBexInfo.keywords?.let { rankKeywords ->
                if (rankKeywords.isNotEmpty()) {
                    // Every keyword goes into the flipper, while the list below keeps only entries
                    // with a non-empty keyword.
                    for (rank in rankKeywords) {
                        VelbeBexView(context).also {
                            it.bind(rank, onEventListener)
                            binding.cvfVelbeBexRolling.addView(it)
                        }
                    }
                }
            }
            binding.tvVelbeBexTime.text = velbeBexInfo.generatedDateTime

            //전체 실시간급상승순위 목록을 갱신한다.
            binding.rvVelbeBexList.apply {
                removeAllViews()
                adapter = velbeBexAdapter.apply {
                    velbeBexInfo.keywords?.filter { it.keyword.isNonEmpty() }?.map {
                        // Each model is given the shared click listener before it is handed to the
                        // adapter.
                        it.apply { onClickItem = keywordClickListener }
                    }.let { rankKeywords -> setItems(rankKeywords) }
                }
            }

            // When the list is open, or on the first call, the layout returns to rolling mode.
            // Either way isClose ends true, which matches the rolling view.
            if (isClose.not()) {
                showRollingView()
                isClose = true
            }
            isClose = true
        }
    }

    /**
     * 실시간급상승순위 전체 목록을 열고 닫는다.
     */
    fun toggleOpen() {
        if (isClose) {
            // Flipping stops while the full list is shown and resumes only through showRollingView
            // or a reattach.
            removeCallbacks(flipRunnable)
            binding.ivVelbeBexShevron.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rank_keyword_spread_arrow
                )
            )
            binding.cvfVelbeBexRolling.visibility = View.GONE
            binding.tvVelbeBexTime.visibility = View.VISIBLE
            binding.rvVelbeBexList.visibility = View.VISIBLE
        } else {
            showRollingView()
        }

        // The listener gets the value from before the flip, so true means the list is being
        // opened.
        onEventListener?.onOpenChanged(isClose)

        //추적하기
        val open = if (isClose) "y" else "n"
        // Any failure here, including velbeBexInfo not yet set, a malformed Avalue or a context
        // that is not an AuctionBaseActivity, is logged and skips the event. The mode change still
        // happens.
        try {
            // When there is no Avalue, aValue stays null and aValue.toString() sends the text
            // null.
            val aValue = velbeBexInfo.buttonAreaCode?.Avalue?.let { JSONObject(it) }
            aValue?.put("open", open)
            Tracker.getInstance().sendTrackEvent(
                (context as AuctionBaseActivity).pdsPagePath,
                "click",
                velbeBexInfo.buttonAreaCode?.AreaCode,
                velbeBexInfo.buttonAreaCode?.Atype,
                aValue.toString()
            )
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }

        // The flip comes last so that the branch above, the listener and the tracking value all
        // see the old state.
        isClose = !isClose
    }

    /**
     * This changes only visibility and the flip schedule. Callers are responsible for updating
     * isClose.
     */
    fun showRollingView() {
        binding.apply {
            // Removing before posting keeps at most one pending flip, whichever path restarts it.
            removeCallbacks(flipRunnable)
            postDelayed(flipRunnable, DELAY_DURATION)
            binding.ivVelbeBexShevron.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rank_keyword_closed_arrow
                )
            )
            binding.cvfVelbeBexRolling.visibility = View.VISIBLE
            binding.tvVelbeBexTime.visibility = View.GONE
            binding.rvVelbeBexList.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flip schedule restarts on every attach, even if the list was open when the view was
        // detached.
        removeCallbacks(flipRunnable)
        postDelayed(flipRunnable, DELAY_DURATION)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(flipRunnable)
    }

    /**
     * 롤링플리퍼가 돌아가도록 하는 Runnable
     */
    private val flipRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.cvfVelbeBexRolling.showNext()
            // The runnable schedules itself again after each flip, so it runs every 3000 ms until
            // removeCallbacks cancels it.
            postDelayed(this, DELAY_DURATION)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val DELAY_DURATION = 3000L
    }
}
