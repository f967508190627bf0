/*
 * Shows a horizontal row of tabs above a looping ViewPager and keeps the selected tab's styling,
 * its scroll position and an underline bar in step with the pager. initTabMenu has to run first.
 * It inflates the layout, binds the child views, measures the visible scroll width and builds one
 * view per item, either padded or sized to the screen, filling parallel lists of title, subtitle,
 * underline and root views indexed by tab position. setViewPager then registers an inner listener.
 * Its page-selected callback restyles and centres the chosen tab through updateTabSelection, and
 * its scroll callbacks feed dispatchDraw, which slides the underline bar between tabs when scroll
 * animation is on. Pager events are forwarded to one optional outside listener.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.VipTabIndicatorBinding
import com.ebay.kr.data.entity.item.VipTabIndicatorMenuItemM
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.TabSelectionDelegate
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager
import java.lang.ref.WeakReference

class VipTabIndicator : FrameLayout {
    companion object {
        /**
         * initTabMenu and refreshTabMenu build the padded layout only for
         * INDICATOR_TYPE_GROUP_VIP; any other value, including INDICATOR_TYPE_NORMAL_VIP, builds
         * the sized layout.
         */
        const val INDICATOR_TYPE_NORMAL_VIP = 0
        const val INDICATOR_TYPE_GROUP_VIP = 1
    }

    // 탭메뉴그룹 버튼
    private var btnShowGroupItems: RelativeLayout? = null
    // 상품그룹 아이콘
    private var ivGroupMark: ImageView? = null

    /**
     * Scroll container that setSelectedMenuPositionToCenter scrolls; when all tabs fit, its
     * fillViewport is switched on and the tabs are stretched.
     */
    private var hsvVipTabMenu: HorizontalScrollView? = null

    /**
     * Holds one inflated child per tab in list order, so child index i is tab i; the offset
     * calculation relies on this.
     */
    private var llVipTabMenu: LinearLayout? = null

    // 탭 아이템 리스트
    private val tabMenuItemList: ArrayList<VipTabIndicatorMenuItemM> = ArrayList()
    // 탭 아이템 타이틀 TextView List
    private val tabMenuMainTitleTextViewList: ArrayList<TextView> = ArrayList()
    // 탭 아이템 서브 타이틀 TextView List
    private val tabMenuSubTitleTextViewList: ArrayList<TextView> = ArrayList()
    // 탭 아이템 밑줄 View List
    private val tabMenuTitleUnderLineViewList: ArrayList<View> = ArrayList()
    // 각 탭아이템의 중앙 위치
    private val tabMenuPositionList = ArrayList<Int>()
    // 탭 아이템 View List
    private val tabMenuViewList: ArrayList<View> = ArrayList()
    // 마지막 선택된 메뉴
    private var selectedMenu = 0

    /**
     * Zero means no override, and selected titles then use darkSlateGray; for group VIP it holds
     * the green colour resource.
     */
    @ColorRes
    private var textColor = 0

    // viewPager에 따른 하단 라인의 컬러 처리
    @ColorRes
    private var underLineColor = 0

    /**
     * Pixel paddings computed once at construction from the context density and reused by both tab
     * builders.
     */
    private val value6dp = AuctionTextUtils.dpToPx(context, 6f)
    private val value10dp = AuctionTextUtils.dpToPx(context, 10f)
    private val value14dp = AuctionTextUtils.dpToPx(context, 14f)

    // 보여지는 영역의 넓이
    private var visibleScrollWidth = 0

    // 디바이스의 디스플레이 넓이
    private var displayWidth = 0

    /** Background View of vertical shadow */
    private var vLeftShadow: View? = null

    /** Background View of vertical shadow */
    private var vRightShadow: View? = null

    // 스크롤 애니메이션 사용여부
    private var useScrollAnimation = false

    /**
     * Last state reported by the pager; dispatchDraw paints the bar light grey while this is
     * SCROLL_STATE_IDLE.
     */
    private var pagerScrollState = 0

    /**
     * Distance the current drag has covered in pixels; dispatchDraw divides it by the screen width
     * to get the fraction of travel toward the next tab.
     */
    private var pagerPositionOffsetPixels: Float = 0f
    // 스크롤 할 아이템 위치
    private var pagerScrolledPos = 0 // (position)

    /**
     * Reused on every draw so dispatchDraw does not allocate; both are filled with the global
     * visible rects of underline views.
     */
    private val startTabLineRect: Rect = Rect()

    private val nextTabLineRect: Rect = Rect()

    /**
     * The colour of this paint is reset on each draw before the bar is painted.
     */
    private val underLinePaint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
    }

    /**
     * Single slot set by setOnPageChangeListener; it receives pager events after the indicator has
     * handled them.
     */
    private var externalOnPageChangeListener: OnPageChangeListener? = null

    private val innerOnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            pagerScrollState = state

            // Without scroll animation, underline colours are handled only by updateTabSelection,
            // and the outside listener is not told of this state change.
            if (useScrollAnimation == false)
                return

            // When idle, the selected tab's static underline gets the accent colour. While
            // dragging or settling it is greyed, so only the bar drawn in dispatchDraw shows
            // movement.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                tabMenuTitleUnderLineViewList.getOrNull(selectedMenu)?.apply {
                    if (underLineColor == 0) {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.darkSlateGray))
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, underLineColor))
                    }
                    this@VipTabIndicator.invalidate()
                }

            } else {
                tabMenuTitleUnderLineViewList.getOrNull(selectedMenu)?.apply {
                    setBackgroundColor(context.resources.getColor(R.color.color_e5e5e5))
                }
            }

            externalOnPageChangeListener?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // An empty list returns early, which also keeps the modulo below from dividing by
            // zero. The looping pager can report positions past the tab count; for example,
            // position 7 with 3 tabs maps to tab 1.
            if (tabMenuItemList.size == 0)
                return
            // 스크롤 할 아이템 위치
            pagerScrolledPos = position % tabMenuItemList.size
            this@VipTabIndicator.pagerPositionOffsetPixels = positionOffsetPixels.toFloat()

            externalOnPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // Redraws so dispatchDraw moves the bar with the new offset.
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            // Reads the pager's currentItem rather than the position argument; if the weak
            // reference has been cleared, nothing happens and the outside listener is not called.
            viewPager?.get()?.currentItem?.let {
                selectedMenu = it
                updateTabSelection(it)

                externalOnPageChangeListener?.onPageSelected(it)
                invalidate()
            }
        }
    }

    /**
     * Weak reference so the indicator does not keep the pager alive.
     */
    private var viewPager: WeakReference<FragmentLoopStateViewPager>? = null

    /**
     * Throws IllegalStateException when the pager has no adapter. The listener is removed before
     * being added, so calling this again does not register it twice.
     */
    fun setViewPager(viewPager: FragmentLoopStateViewPager, position: Int = 0) {
        if (viewPager.adapter == null)
            throw IllegalStateException("ViewPager does not have adapter instance.")

        viewPager.removeOnPageChangeListener(innerOnPageChangeListener)
        viewPager.addOnPageChangeListener(innerOnPageChangeListener)

        this.viewPager = WeakReference(viewPager)
        viewPager.adapter?.notifyDataSetChanged()
        viewPager.currentItem = position
    }

    /**
     * Only constructor, used when the view is inflated from XML; the tabs stay empty until
     * initTabMenu runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Builds tabs from the type1 layout with edge spacing: the first tab gets 10dp of left padding
     * and the rest 6dp, the last gets 14dp on the right, and a single tab gets both 10dp and 14dp.
     * Shows the group button and wires its click to selectGroupItemsPage.
     */
    private fun buildPaddedTabMenu() {
        llVipTabMenu?.removeAllViews()

        tabMenuMainTitleTextViewList.clear()
        tabMenuSubTitleTextViewList.clear()
        tabMenuTitleUnderLineViewList.clear()
        tabMenuViewList.clear()

        for (i in 0 until tabMenuItemList.size) {
            val itemView = createTabView(R.layout.vip_tab_indicator_item_type1, i)

            val bottomContainerView = itemView.findViewById<ViewGroup>(R.id.rl_item_view_container)
            if (i == 0 && i == tabMenuItemList.size - 1) {
                bottomContainerView!!.setPadding(value10dp, 0, value14dp, 0)
            } else if (i == 0) {
                bottomContainerView!!.setPadding(value10dp, 0, 0, 0)
            } else if (i == tabMenuItemList.size - 1) {
                bottomContainerView!!.setPadding(value6dp, 0, value14dp, 0)
            } else {
                bottomContainerView!!.setPadding(value6dp, 0, 0, 0)
            }
            llVipTabMenu?.addView(itemView)
        }

        btnShowGroupItems?.visibility = VISIBLE

        btnShowGroupItems?.setOnClickListener {
            selectGroupItemsPage()
        }
    }

    /**
     * With fewer than 5 tabs, each tab's width is displayWidth divided by the count and the row
     * matches its parent; for example, 1080px and 4 tabs give 270px each. With 5 or more, tabs
     * wrap their content inside 10dp side padding and the row scrolls. Hides the group button.
     */
    private fun buildSizedTabMenu() {
        llVipTabMenu?.removeAllViews()

        tabMenuMainTitleTextViewList.clear()
        tabMenuSubTitleTextViewList.clear()
        tabMenuTitleUnderLineViewList.clear()
        tabMenuViewList.clear()
        if (tabMenuItemList.size == 0) {
            return
        }
        var isFlexibleWidth = false

        if (tabMenuItemList!!.size < 5) {
            isFlexibleWidth = true
        }

        val menuItemWidth = displayWidth / (tabMenuItemList!!.size)
        if (llVipTabMenu != null) {
            if (isFlexibleWidth) {
                llVipTabMenu?.layoutParams?.width = LayoutParams.MATCH_PARENT
                llVipTabMenu?.setPadding(0, 0, 0, 0)
            } else {
                llVipTabMenu?.layoutParams?.width = LayoutParams.WRAP_CONTENT
                llVipTabMenu?.setPadding(value10dp, 0, value10dp, 0)
            }
        }

        for (i in 0 until tabMenuItemList!!.size) {
            val itemView = createTabView(R.layout.vip_tab_indicator_item_type2, i)
            val layoutParams: LinearLayout.LayoutParams =
                itemView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width =
                if (isFlexibleWidth) menuItemWidth else LayoutParams.WRAP_CONTENT
            llVipTabMenu?.addView(itemView)
        }

        btnShowGroupItems?.visibility = GONE
    }

    /**
     * Inflates without attaching, so the view gets LinearLayout.LayoutParams from llVipTabMenu,
     * which buildSizedTabMenu casts. Appends to all four view lists in the same order so index i
     * refers to the same tab in each. The subtitle stays blank unless useSubTitle is set and the
     * subtitle is non-empty.
     */
    private fun createTabView(@LayoutRes layout: Int, i: Int): View {
        val itemView = LayoutInflater.from(context).inflate(layout, llVipTabMenu, false)

        val tvTabItemTitle = itemView.findViewById<TextView>(R.id.vip_tab_indicator_item_tv_title)
        val tvTabItemSubTitle = itemView.findViewById<TextView>(R.id.vip_tab_indicator_item_tv_sub_title)
        val viewTabItemTitleUnderline = itemView.findViewById<View>(R.id.vip_tab_indicator_item_v_title_underline)

        // Tags the underline with its tab index.
        viewTabItemTitleUnderline.setTag(i)

        tvTabItemTitle.text = (tabMenuItemList[i]).mainTitle

        if (tabMenuItemList[i].useSubTitle && !TextUtils.isEmpty(tabMenuItemList[i].subTitle)) {
            tvTabItemSubTitle.text = tabMenuItemList[i].subTitle
        } else {
            tvTabItemSubTitle.text = ""
        }

        tabMenuMainTitleTextViewList.add(tvTabItemTitle)
        tabMenuSubTitleTextViewList.add(tvTabItemSubTitle)
        tabMenuTitleUnderLineViewList.add(viewTabItemTitleUnderline)
        tabMenuViewList.add(itemView)

        val aCode = (tabMenuItemList[i]).aCode
        val useMontelena = (tabMenuItemList[i]).useMontelena

        // Each tab gets its own VipTabClickListener, built from the item's aCode, this indicator,
        // the useMontelena flag and the tab index.
        itemView.setOnClickListener(VipTabClickListener(aCode, this, useMontelena, i))

        return itemView
    }

    /**
     * 탭 선택 상태를 업데이트합니다.
     *
     * @param selectedPosition
     */
    private fun updateTabSelection(selectedPosition: Int) {

        // A negative position is ignored. A position equal to the tab count is allowed: no tab
        // matches it, and it selects the group button instead.
        if (selectedPosition < 0) {
            return
        }

        if (tabMenuMainTitleTextViewList.isNotEmpty()) {
            for (i in 0 until tabMenuMainTitleTextViewList.size) {
                if (i == selectedPosition) {
                    tabMenuMainTitleTextViewList[i].setTypeface(null, Typeface.BOLD)

                    // Selected titles and subtitles use textColor, or darkSlateGray when no
                    // override is set.
                    if (textColor == 0) {
                        tabMenuMainTitleTextViewList[i].setTextColor(
                            ContextCompat.getColor(context, R.color.darkSlateGray))
                        tabMenuSubTitleTextViewList[i].setTextColor(
                            ContextCompat.getColor(context, R.color.darkSlateGray))
                    } else {
                        tabMenuMainTitleTextViewList[i].setTextColor(
                            ContextCompat.getColor(context, textColor))
                        tabMenuSubTitleTextViewList[i].setTextColor(
                            ContextCompat.getColor(context, textColor))
                    }

                    // With scroll animation, the selected tab's static underline stays grey
                    // because the accent bar is drawn in dispatchDraw; otherwise the underline
                    // itself carries the accent.
                    if (useScrollAnimation) {
                        tabMenuTitleUnderLineViewList[i].setBackgroundColor(
                            context.resources.getColor(R.color.color_e5e5e5))
                    } else {
                        if (underLineColor == 0) {
                            tabMenuTitleUnderLineViewList[i].setBackgroundColor(
                                ContextCompat.getColor(context, R.color.darkSlateGray))
                        } else {
                            tabMenuTitleUnderLineViewList[i].setBackgroundColor(
                                ContextCompat.getColor(context, underLineColor))
                        }
                    }
                    ViewCompat.setAccessibilityDelegate(tabMenuViewList[i], TabSelectionDelegate(true))
                } else {
                    tabMenuMainTitleTextViewList[i].setTypeface(null, Typeface.NORMAL)
                    tabMenuMainTitleTextViewList[i].setTextColor(context.resources.getColor(R.color.color_969696))
                    tabMenuSubTitleTextViewList[i].setTextColor(context.resources.getColor(R.color.color_969696))
                    tabMenuTitleUnderLineViewList[i].setBackgroundColor(context.resources.getColor(R.color.color_e5e5e5))
                    ViewCompat.setAccessibilityDelegate(tabMenuViewList[i], TabSelectionDelegate(false))
                }
            }

            // The group button counts as selected only when the position equals the number of
            // tabs, which is the page selectGroupItemsPage moves to.
            btnShowGroupItems?.let { button ->
                if (tabMenuMainTitleTextViewList.size == selectedPosition) {
                    button.isSelected = true
                    ViewCompat.setAccessibilityDelegate(button, TabSelectionDelegate(true))
                } else {
                    button.isSelected = false
                    button.isPressed = false
                    ViewCompat.setAccessibilityDelegate(button, TabSelectionDelegate(false))
                }
                // Gives the button's accessibility click action the "see more" label whatever its
                // selection state.
                ViewCompat.replaceAccessibilityAction(
                    button,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    context.getString(R.string.common_see_more_label),
                    null
                )
            }
        }

        // The selection is recorded and centred even when the position is past the last tab;
        // centring then finds no cached offset and waits for a layout pass.
        selectedMenu = selectedPosition
        setSelectedMenuPositionToCenter(selectedMenu)
    }

    /**
     * 탭 선택시 해당 탭을 중앙으로 이동 시킵니다.
     *
     * @param position
     */
    private fun setSelectedMenuPositionToCenter(position: Int) {

        if (hsvVipTabMenu == null)
            return

        // Cached offsets are used when they cover the position; otherwise the offsets are computed
        // on the next layout pass.
        if (tabMenuPositionList.size > position && hsvVipTabMenu != null) {
            hsvVipTabMenu?.scrollTo(tabMenuPositionList[position], 0)
        } else {

            llVipTabMenu?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Offsets are rebuilt from scratch on each pass so they match the current
                    // child positions.
                    tabMenuPositionList.clear()

                    llVipTabMenu?.let {
                        if (childCount > 0) {
                            for (i in 0 until it.childCount) {
                                // Tabs whose left edge lies within the first half of the visible
                                // width get offset 0. Others get left + width/2 − visible/2, which
                                // centres them; for example, visible 980, left 1200 and width 200
                                // give 1200 + 100 − 490 = 810.
                                if (it.getChildAt(i).left < visibleScrollWidth / 2) {
                                    tabMenuPositionList.add(0)
                                } else {
                                    val measuredWidth = it.getChildAt(i).measuredWidth / 2.toFloat()
                                    val left = it.getChildAt(i).left
                                    tabMenuPositionList.add(Math.round(left + measuredWidth - visibleScrollWidth / 2.toFloat()))
                                }
                            }
                        }
                    }

                    // 탭 전체 넓이가 보여지는 영역보다 넓으면 스크롤 위치를 사용
                    val hasPositionValue = (llVipTabMenu?.childCount ?: 0) <= 0 || (llVipTabMenu?.measuredWidth ?: 0) > visibleScrollWidth

                    // Scrolls only when the row is wider than the visible area, or has no
                    // children.
                    if (hasPositionValue) {
                        if (tabMenuPositionList.size > position && hsvVipTabMenu != null) {
                            hsvVipTabMenu?.scrollTo(tabMenuPositionList.get(position), 0)
                        }
                    } else {
                        // When the tabs fit, fillViewport is turned on and the shadows hidden.
                        // Each child gets weight 1, zero width and no padding so the tabs split
                        // the width evenly.
                        hsvVipTabMenu?.let {
                            if ((llVipTabMenu?.childCount ?: 0) > 0 && (llVipTabMenu?.measuredWidth ?: 0) <= visibleScrollWidth) {
                                // The isFillViewport check makes the stretch run once;
                                // refreshTabMenu clears the flag so it can run again.
                                if (it.isFillViewport == false) {
                                    it.setFillViewport(true)

                                    vLeftShadow?.visibility = View.GONE
                                    vRightShadow?.visibility = View.GONE

                                    for (i in 0 until (llVipTabMenu?.childCount ?: 0)) {
                                        val subView: View? = llVipTabMenu?.getChildAt(i)
                                        if (subView != null) {
                                            if (subView.layoutParams != null
                                                && subView.layoutParams is LinearLayout.LayoutParams
                                                && subView is ViewGroup
                                            ) {

                                                (subView.layoutParams as LinearLayout.LayoutParams).apply {
                                                    weight = 1f
                                                    width = 0
                                                    subView.layoutParams = this
                                                }

                                                val bottomContainerView =
                                                    (subView as ViewGroup).findViewById<ViewGroup>(R.id.rl_item_view_container)
                                                bottomContainerView?.setPadding(0, 0, 0, 0)
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // The listener removes itself after its first callback, so each centring
                    // request measures once.
                    llVipTabMenu?.let {
                        it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }

                }
            })
        }

    }

    /**
     * Draws the moving bar after the children so it sits on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // The layout editor preview skips the bar.
        if (isInEditMode) return

        if (tabMenuItemList.isNotEmpty() && useScrollAnimation) {
            // Idle draws use light grey; during a scroll the bar uses underLineColor, or
            // darkSlateGray when unset.
            if (pagerScrollState == ViewPager.SCROLL_STATE_IDLE) {
                underLinePaint.setColor(resources.getColor(R.color.color_e5e5e5))
            } else if (underLineColor == 0) {
                underLinePaint.setColor(ContextCompat.getColor(context,R.color.darkSlateGray))
            }else {
                underLinePaint.setColor(ContextCompat.getColor(context,underLineColor))
            }

            // The bar runs from the current tab's underline toward the next one, and the next
            // index wraps to 0 after the last tab.
            tabMenuTitleUnderLineViewList[pagerScrolledPos].getGlobalVisibleRect(startTabLineRect)
            val startLeft = startTabLineRect.left.toFloat()
            val startRight = startTabLineRect.right.toFloat()

            tabMenuTitleUnderLineViewList[(pagerScrolledPos + 1) % tabMenuItemList.size].getGlobalVisibleRect(
                nextTabLineRect)
            val nextLeft = nextTabLineRect.left.toFloat()
            val nextRight = nextTabLineRect.right.toFloat()

            // Each edge moves by its gap times offset/screen width; for example, start left 100,
            // next left 400 and offset 540 of 1080 give 100 + 300 × 0.5 = 250.
            val deltaLeft = ((nextLeft - startLeft) * pagerPositionOffsetPixels) / context.getScreenWidth()
            val deltaRight = ((nextRight - startRight) * pagerPositionOffsetPixels) / context.getScreenWidth()

            val computedLeft = deltaLeft + startLeft
            val computedRight = deltaRight + startRight

            // Clamps each edge so it never passes the next tab's edge, whichever way the tabs lie.
            val left = when {
                nextLeft > startLeft && computedLeft > nextLeft -> nextLeft
                nextLeft < startLeft && computedLeft < nextLeft -> nextLeft
                else -> computedLeft
            }

            val right = when {
                nextRight > startRight && computedRight > nextRight -> nextRight
                nextRight < startRight && computedRight < nextRight -> nextRight
                else -> computedRight
            }

            // The bar is 3dp tall and rests on the bottom edge of this view.
            canvas.drawRect(left, (height - AuctionTextUtils.dpToPx(context, 3f)).toFloat(), right, height.toFloat(), underLinePaint)
        }
    }

    /**
     * Requires a bound group button and a pager with an adapter. Moves the pager without animation
     * to the index equal to the tab count. It then calls the inner onPageSelected directly, so the
     * selection and the outside listener update at once.
     */
    fun selectGroupItemsPage() {
        if (btnShowGroupItems != null) {
            viewPager?.get()?.adapter?.let {
                viewPager?.get()?.setLoopCurrentItem(tabMenuItemList.size, false)
                innerOnPageChangeListener.onPageSelected(tabMenuItemList.size)
            }
        }
    }

    /**
     * Marks the group button as pressed.
     */
    fun setGroupButtonPressed() {
        btnShowGroupItems?.isPressed = true
    }

    /**
     * A null list throws through the non-null assertion, and an empty one returns before anything
     * is inflated. The layout is inflated into this view on every call. visibleScrollWidth is the
     * screen width minus 100dp for the group button.
     */
    fun initTabMenu(tabMenuItemList: ArrayList<VipTabIndicatorMenuItemM>?, indicatorType: Int, isGroupVip: Boolean) {
        if (tabMenuItemList!!.isEmpty()) return

        if (isGroupVip) {
            textColor = R.color.color_00A650
            underLineColor = R.color.color_00A650
        }

        // Copies the items so later changes to the caller's list do not affect the tabs.
        this.tabMenuItemList.clear()
        this.tabMenuItemList.addAll(tabMenuItemList)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.vip_tab_indicator, this)

        VipTabIndicatorBinding.bind(this).apply {
            this@VipTabIndicator.btnShowGroupItems = btnShowGroupItems
            this@VipTabIndicator.ivGroupMark = ivGroupMark
            this@VipTabIndicator.hsvVipTabMenu = hsvVipTabMenu
            this@VipTabIndicator.llVipTabMenu = llVipTabMenu
            this@VipTabIndicator.vLeftShadow = vLeftShadow
            this@VipTabIndicator.vRightShadow = vRightShadow
        }

        if (isGroupVip) {
            ivGroupMark?.setImageResource(R.drawable.img_vip_tab_indicator_groupmark_green)
            btnShowGroupItems?.setBackgroundResource(R.drawable.ripple_vip_tab_menu_btn_green)
        }

        btnShowGroupItems?.isSelected = false
        btnShowGroupItems?.isPressed = false
        ivGroupMark?.isSelected = false

        displayWidth = context.getScreenWidth()
        val buttonWidth = AuctionTextUtils.dpToPx(context, 100f)
        visibleScrollWidth = displayWidth - buttonWidth

        when (indicatorType) {
            INDICATOR_TYPE_GROUP_VIP -> buildPaddedTabMenu()
            else -> buildSizedTabMenu()
        }

        // Starts on the first tab, then gives its underline the accent colour even when scroll
        // animation would have left it grey.
        updateTabSelection(0)

        if (tabMenuTitleUnderLineViewList != null && tabMenuTitleUnderLineViewList.isNotEmpty()) {
            if (underLineColor == 0) {
                tabMenuTitleUnderLineViewList[0].setBackgroundColor(
                    ContextCompat.getColor(context, R.color.darkSlateGray))
            } else {
                tabMenuTitleUnderLineViewList[0].setBackgroundColor(
                    ContextCompat.getColor(context, underLineColor))
            }
        }
    }

    /**
     * Rebuilds the tab views from the items already held; the incoming list only supplies
     * subtitles, matched by index, for items whose aCode equals one of two fixed codes. Cached
     * offsets and fillViewport are reset so centring and stretching are worked out again. Any
     * exception is caught and printed.
     */
    fun refreshTabMenu(tabMenuItemList: ArrayList<VipTabIndicatorMenuItemM>, indicatorType: Int, isGroupVip: Boolean) {
        try {
            tabMenuPositionList.clear()
            hsvVipTabMenu?.isFillViewport = false
            when (indicatorType) {
                INDICATOR_TYPE_GROUP_VIP -> buildPaddedTabMenu()
                else -> buildSizedTabMenu()
            }

            tabMenuItemList.forEachIndexed { index, it ->
                if (it.aCode == "100001994" || it.aCode == "100000249") {
                    this@VipTabIndicator.tabMenuItemList[index].subTitle = it.subTitle
                    tabMenuSubTitleTextViewList[index].text = it.subTitle
                }
            }

            if (isGroupVip) {
                textColor = R.color.color_00A650
                underLineColor = R.color.color_00A650
                ivGroupMark?.setImageResource(R.drawable.img_vip_tab_indicator_groupmark_green)
                btnShowGroupItems?.setBackgroundResource(R.drawable.ripple_vip_tab_menu_btn_green)
            }

            // Reapplies the previous selection to the rebuilt views.
            updateTabSelection(selectedMenu)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows [badge] as the subtitle of the tab at [index]; an index without a tab changes nothing. */
    fun setTabBadge(index: Int, badge: String?) {
        tabMenuItemList.getOrNull(index)?.subTitle = badge
        tabMenuSubTitleTextViewList.getOrNull(index)?.text = badge
    }

    /**
     * Notifies the adapter and then moves the pager; it does nothing without a live pager that has
     * an adapter.
     */
    fun setCurrentTabMenu(position: Int) {
        viewPager?.get()?.takeIf { it.adapter != null }?.let {
            it.adapter?.notifyDataSetChanged()
            it.currentItem = position
        }
    }

    /**
     * Replaces any earlier outside listener; only one is held.
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        externalOnPageChangeListener = listener
    }
}
