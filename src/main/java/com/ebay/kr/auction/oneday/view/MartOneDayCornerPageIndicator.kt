/*
 * Shows a row of category tabs above a ViewPager, with a search bar that can be opened and closed.
 * setUp makes one tab for each category, except a trailing "SRP" entry, which gets no tab. It also
 * connects tab clicks to selectCategory and attaches the search field listeners.
 * setCategoryMenuText restyles the tabs and sets the search bar for the selected page;
 * onPageSelected and setCurrentItem call it. search removes a trailing SRP entry from the shared
 * category list, opens a new MartOnedayCornerActivity with the keyword and finishes the current
 * one. Page callbacks do nothing until setUp has filled the tab lists.
 */
package com.ebay.kr.auction.oneday.view

import model.BranchInfo
import model.ItemInfo
import pager.OneDayPagerAdapter
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CategoryMenuItemBinding
import com.ebay.kr.auction.databinding.OneDayCornerBinding
import com.ebay.kr.auction.main.homeoneday.viewholder.FocusChangeListener
import com.ebay.kr.auction.main.homeoneday.viewholder.ScrollListener
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.auction.vp.indicator.PageIndicator
import java.lang.ref.WeakReference

class MartOneDayCornerPageIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), PageIndicator {
    /**
     * Parallel lists: index i holds the name and underline views of the tab for
     * topCategoryList[i]. setUp fills both to topCategorySize entries.
     */
    private val topCategoryNameViewList = ArrayList<TextView>()
    private val topCategoryUnderBarViewList = ArrayList<View>()
    private var viewPager: ViewPager? = null

    /**
     * Held weakly, and used only by selectCategory, which stops without switching pages when the
     * adapter is gone.
     */
    private var pagerAdapter: WeakReference<OneDayPagerAdapter>? = null
    /**
     * Number of tabs. It is the list size, or one less when the last item's pageType is "SRP".
     */
    private var topCategorySize = 0
    private var topCategoryList = ArrayList<ItemInfo>()
    private var branchInfo: BranchInfo? = null

    lateinit var binding: OneDayCornerBinding

    init {
        // Inflated without attaching, then added after removeAllViews, so the binding root is this
        // layout's only child.
        binding = OneDayCornerBinding.inflate(LayoutInflater.from(context), this, false)
        this.removeAllViews()
        this.addView(binding.root)
    }

    /**
     * Keeps the clear button visible while the field has text.
     */
    class InputTextWatcher(private val binding: OneDayCornerBinding): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 입력하기 전에..
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence falls to the else branch, so the button becomes visible.
            if(s != null && s.isEmpty()) binding.btnInputTextClear.visibility = View.GONE
            else binding.btnInputTextClear.visibility = View.VISIBLE
        }
        override fun afterTextChanged(s: Editable?) {
            // 텍스트가 바뀌었다.
        }
    }

    /**
     * Marks the tab at position as selected and shows or hides the search bar to match that page.
     */
    private fun setCategoryMenuText(position: Int) {
        var color: Int

        // Before setUp the list is empty and nothing happens. After that, position must be a valid
        // index into topCategoryList.
        if (topCategoryNameViewList.isNotEmpty()) {
            // The selected tab gets 14dp blue text and a blue underline. Every other tab gets 12dp
            // grey text and a light grey underline.
            for ((i, _) in (0 until topCategorySize).withIndex()) {
                if (i == position) {
                    topCategoryNameViewList[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    color = context.resources.getColor(R.color.color_0091ff)
                    topCategoryNameViewList[i].setTextColor(color)
                    color = context.resources.getColor(R.color.color_0091ff)
                    topCategoryUnderBarViewList[i].setBackgroundColor(color)
                } else {
                    topCategoryNameViewList[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    color = context.resources.getColor(R.color.color_808080)
                    topCategoryNameViewList[i].setTextColor(color)
                    color = context.resources.getColor(R.color.color_dddddd)
                    topCategoryUnderBarViewList[i].setBackgroundColor(color)
                }
            }

            val localBinding = binding
            // On an SRP page the bar opens with that item's keyword and the cursor at its end. On
            // other pages the text is cleared and the bar hidden.
            if ("SRP" == topCategoryList[position].pageType) {
                localBinding.etInputText.setText(topCategoryList[position].keyword)
                localBinding.etInputText.setSelection(topCategoryList[position].keyword?.length ?: 0)
                localBinding.btnSearchBar.setImageResource(R.drawable.common_arrow_bar_02_btn_on)
                localBinding.llSearchBar.visibility = VISIBLE
            } else {
                localBinding.etInputText.setText("")
                localBinding.btnSearchBar.setImageResource(R.drawable.common_arrow_bar_02_btn_off)
                localBinding.llSearchBar.visibility = GONE
            }

            // Set again on each selection so the toggle uses the current position.
            localBinding.btnSearchBar.setOnClickListener {
                toggleSearchBar(localBinding, this, position)
            }
        }

    }

    /**
     * Stores the pager, adapter, list and branch info, then adds tab views to llCategoryMenu and
     * attaches the search field listeners. The list is kept by reference, so search changes the
     * caller's list as well.
     */
    fun setUp(
        viewPager: ViewPager?, adapter: OneDayPagerAdapter?,
        topCategoryList: ArrayList<ItemInfo>, branchInfo: BranchInfo?
    ) {
        this.viewPager = viewPager
        pagerAdapter = WeakReference(adapter)
        this.topCategoryList = topCategoryList
        this.branchInfo = branchInfo

        if (topCategoryList.isNotEmpty()) {
            // Example: five items with the last of type "SRP" give four tabs; five non-SRP items
            // give five.
            topCategorySize = if ("SRP" == this.topCategoryList[this.topCategoryList.size - 1].pageType) {
                this.topCategoryList.size - 1
            } else {
                this.topCategoryList.size
            }
            for (i in 0 until topCategorySize) {
                val binding = CategoryMenuItemBinding.inflate(LayoutInflater.from(context))
                binding.setItem(this.topCategoryList[i])
                topCategoryNameViewList.add(binding.tvName)
                topCategoryUnderBarViewList.add(binding.vUnderLine)
                binding.root.setOnClickListener {
                    // The click passes this tab's own index i.
                    selectCategory(i, this, viewPager)
                }
                this.binding.llCategoryMenu.addView(binding.root)
                // 왼쪽 사이의 간격
                val targetDiv = View(context)
                // A 10dp-wide spacer, using the system display density.
                val llLayoutParams = LinearLayout.LayoutParams(
                    (10 * Resources.getSystem().displayMetrics.density).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                targetDiv.layoutParams = llLayoutParams
                // Spacers go only between tabs, so four tabs get three spacers.
                if (i < topCategorySize - 1) this@MartOneDayCornerPageIndicator.binding.llCategoryMenu.addView(
                    targetDiv
                )
            }
            // 기본 셋팅
            setCategoryMenuText(0)
        }

        // 포커스가 바뀌었을때
        binding.etInputText.onFocusChangeListener =
            FocusChangeListener(binding, 1)
        // 입력
        binding.etInputText.addTextChangedListener(InputTextWatcher(binding))
        // 검색 엔터쳤을때
        binding.etInputText.setOnEditorActionListener(
            ScrollListener(
                this,
                binding, 1
            )
        )
        // 엑스버튼 눌렀을때
        binding.btnInputTextClear.setOnClickListener(
            InputClearClickListener(
                binding, 0
            )
        )
        // 검색 버튼 눌렀을때
        binding.btnSearch.setOnClickListener {
            // Sends the current field text; search rejects empty input.
            search(binding.etInputText.text.toString())
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        setCategoryMenuText(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun setCurrentItem(item: Int) {
        setCategoryMenuText(item)
    }

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {

    }

    override fun setViewPager(view: ViewPager?) {
        viewPager = view
    }

    /**
     * Returns a View visibility constant for the search bar container.
     */
    fun getVisibilitySearchBar() = binding.llSearchBar.visibility

    /**
     * The lighter shadow is used only when scrolled to the very top; any other offset gets the
     * darker one.
     */
    fun setIndicatorInnerShadow(scrollY: Int) {
        if (scrollY == 0) {
            binding.vIndicatorInnerShadow.setBackgroundResource(R.drawable.shadow_bottom_00)
        } else {
            binding.vIndicatorInnerShadow.setBackgroundResource(R.drawable.shadow_bottom_33)
        }
    }

    companion object {
        /**
         * 카테고리 터치
         */
        fun selectCategory(
            position: Int,
            indicator: MartOneDayCornerPageIndicator,
            viewPager: ViewPager?
        ) {
            // Only positions 0 to 4 send a tracking event; any later tab sends none.
            when (position) {
                0 -> Tracker.getInstance().send("/home/mart/oneday", "click", "1655", "best", null)
                1 -> Tracker.getInstance().send("/home/mart/oneday", "click", "1656", "category1", null)
                2 -> Tracker.getInstance().send("/home/mart/oneday", "click", "1657", "category2", null)
                3 -> Tracker.getInstance().send("/home/mart/oneday", "click", "1658", "category3", null)
                4 -> Tracker.getInstance().send("/home/mart/oneday", "click", "1659", "category4", null)
            }

            val pagerAdapter = indicator.pagerAdapter
            // Returns without changing page if the adapter was null or has been collected.
            if (null == pagerAdapter?.get()) {
                return
            }

            // Switches page only when the tapped tab differs from the current item.
            if (null != viewPager && position != viewPager.currentItem) {
                viewPager.setCurrentItem(position)
            }
        }

        /**
         * 검색바 토글(왔다갈때)
         */
        fun toggleSearchBar(
            localBinding: OneDayCornerBinding,
            indicator: MartOneDayCornerPageIndicator,
            position: Int
        ) {
            // Hiding the bar also clears its text and dismisses the keyboard for the field's
            // window.
            if(localBinding.llSearchBar.visibility == View.VISIBLE) {
                // 사라져라. (팅겨라.)
                localBinding.btnSearchBar.setImageResource(R.drawable.common_arrow_bar_02_btn_off)
                localBinding.llSearchBar.visibility = View.GONE
                //검색바가 없어질때 검색어 초기화
                localBinding.etInputText.setText("")

                //인풋 메서드 매니저로 키보드 제어
                val imm = indicator.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //키보드 내려감
                imm.hideSoftInputFromWindow(localBinding.etInputText.windowToken, 0)
            } else {
                // 생성되라
                val categoryName = indicator.topCategoryList[position]
                // When the bar is shown, only SRP pages restore the keyword. Other pages keep the
                // field empty, since hiding cleared it.
                if ("SRP" == categoryName.pageType) {
                    val inputText = categoryName.keyword
                    localBinding.etInputText.setText(inputText)
                    localBinding.etInputText.setSelection(categoryName.keyword?.length ?: 0)
                }
                localBinding.btnSearchBar.setImageResource(R.drawable.common_arrow_bar_02_btn_on)
                localBinding.llSearchBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tracking event is sent before the empty check, so it fires even when no search runs.
     */
    fun search(text: String) {
        Tracker.getInstance().send("/home/mart/oneday", "click", "165A", "search", null)
        // Empty text shows the hint as a toast and stops here.
        if (text.isEmpty()) {
            Toast.makeText(context, R.string.oneday_corner_search_bar_hint, Toast.LENGTH_SHORT).show()
            return
        }

        // Drops a previous SRP entry so the new activity receives only the plain categories.
        // Because the list is shared, the current pager's adapter is notified next.
        if (topCategoryList.isNotEmpty() && "SRP" == topCategoryList[topCategoryList.size - 1].pageType) {
            topCategoryList.removeAt(topCategoryList.size - 1)
        }

        val currentActivity = context
        // Any failure while refreshing the current pager is ignored so the new activity still
        // opens.
        try {
            if (currentActivity is MartOnedayCornerActivity) {
                currentActivity.getCurrentPager()?.adapter?.notifyDataSetChanged()
            }
        } catch (e: Throwable) {
        }
        // The category count is taken after the removal. When the context is a
        // MartOnedayCornerActivity, that activity finishes after opening the new one.
        MartOnedayCornerActivity.Companion.open(
            context, true, topCategoryList.size, branchInfo, topCategoryList, keyword = text
        )
        (context as? MartOnedayCornerActivity)?.finish()
    }
}
