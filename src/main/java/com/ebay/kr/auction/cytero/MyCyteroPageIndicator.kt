package com.ebay.kr.auction.cytero

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.SwitchClickListener
import com.ebay.kr.auction.databinding.TopMenuBinding
import com.ebay.kr.auction.vp.indicator.PageIndicatorListener
import com.ebay.kr.mage.ui.widget.LoopViewPager

/**
 * Tab strip for the cytero pager. Tabs are built from the adapter's indicator titles, and
 * page-selected callbacks move the bold, colored highlight.
 */
class MyCyteroPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PageIndicatorListener {

    private var viewPager: ViewPager? = null
    private var pagerAdapter: CyteroPagerAdapter? = null

    /**
     * Inflated with attachToRoot = false and then added by hand, so the binding wraps the inflated
     * row rather than this layout.
     */
    private val binding = TopMenuBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.top_menu, this, false)
            .also { addView(it) }
    )

    private val topMenuNameViewList = mutableListOf<TextView>()
    private val topMenuUnderbarViewList = mutableListOf<View>()

    private var indicatorTitles: Array<String>? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * The view lists are indexed by title index, so they must stay the same size as
     * indicatorTitles. A position outside the range gives every tab the unselected style, and null
     * titles change nothing.
     */
    private fun setTopMenuText(position: Int) {
        indicatorTitles?.forEachIndexed { i, _ ->
            val textView = topMenuNameViewList[i]
            val underbarView = topMenuUnderbarViewList[i]
            if (position == i) {
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextColor(context.getColor(com.ebay.kr.ralmelix.R.color.gmk_540))
                underbarView.setBackgroundColor(context.getColor(com.ebay.kr.ralmelix.R.color.gmk_540))
            } else {
                textView.setTypeface(null, Typeface.NORMAL)
                textView.setTextColor(context.getColor(com.ebay.kr.ralmelix.R.color.gmk_96))
                underbarView.setBackgroundColor(context.getColor(R.color.white))
            }
        }
    }

    fun bindPagerAdapter(
        viewPager: LoopViewPager,
        pagerAdapter: CyteroPagerAdapter
    ) {
        this.viewPager = viewPager
        this.pagerAdapter = pagerAdapter
        this.indicatorTitles = pagerAdapter.indicatorTitles

        // Cleared first so rebinding a new adapter does not stack tabs on top of the old ones or
        // misalign the lists.
        binding.llTopMenu.removeAllViews()
        topMenuNameViewList.clear()
        topMenuUnderbarViewList.clear()

        indicatorTitles?.forEachIndexed { index, title ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.item_cytero_tab_indicator, null)

            val textView: TextView = tabView.findViewById(R.id.tab_title)
            val underbarView: View = tabView.findViewById(R.id.tab_underbar)

            textView.text = title
            topMenuNameViewList.add(textView)
            topMenuUnderbarViewList.add(underbarView)

            tabView.setOnClickListener(SwitchClickListener(index, viewPager, 2))

            // Width 0 with weight 1 makes every tab share the strip width equally, whatever its
            // title length.
            val parent = LinearLayout(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
                gravity = Gravity.CENTER
                addView(tabView)
            }

            binding.llTopMenu.addView(parent)
        }

        // The first tab is highlighted on bind, whatever page the pager is on.
        setTopMenuText(0)
    }

    /**
     * Only restyles the tabs; it does not move the pager.
     */
    fun setCurrentItem(item: Int) {
        setTopMenuText(item)
    }

    fun setViewPager(pager: ViewPager?) {
        viewPager = pager
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
    }

    override fun onPageSelected(position: Int) {
        setTopMenuText(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
