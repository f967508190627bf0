/*
 * Builds a bottom-sheet style dialog body inside a CustomScrollView: a dim strip on top, then
 * header, contents, footer and menu zones. The strip's height comes from the screen height left
 * over after a popup that takes 60% of the available height. A tap on the strip, or a swipe down
 * reported through ScrollListenerAdapter, goes to the one registered OnPopupListViewEventListener.
 * As the scroll offset crosses dimHeight, the adapter calls setTopHeaderVisibility to move the
 * header view into the override zone and back. show() must run after the view is attached, and
 * hide() puts the zones back.
 */
package com.ebay.kr.auction.common.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.extension.getScreenHeight

class CustomDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    
    private val POPUP_HEIGHT_PERCENT = 60
    private var maximumTopHeight: Int = 0
    internal var dimHeight: Int = 0

    private lateinit var scrollView: CustomScrollView
    private lateinit var rootRelative: RelativeLayout
    internal lateinit var headerZoneLinear: LinearLayout
    private lateinit var contentsZoneLinear: LinearLayout
    private lateinit var footerZoneLinear: LinearLayout
    private lateinit var popupMenuZoneLinear: LinearLayout
    private lateinit var dimLinear: LinearLayout
    internal lateinit var overrideLinear: LinearLayout

    init {
        // With 2000 px available, maximumTopHeight is 60 / 100 * 2000 = 1200 and dimHeight is 2000
        // - 1200 = 800.
        maximumTopHeight = when {
            POPUP_HEIGHT_PERCENT > 100 -> getAvailableHeight()
            POPUP_HEIGHT_PERCENT < 0 -> 0
            else -> (POPUP_HEIGHT_PERCENT.toFloat() / 100f * getAvailableHeight().toFloat()).toInt()
        }
        dimHeight = getAvailableHeight() - maximumTopHeight
        
        // Inflated with no parent and added to this layout at the end of init, once all the zone
        // references are set.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_scroll_dialog_layout, null)
        scrollView = view.findViewById(R.id.custom_scroll_dialog_scroll)
        rootRelative = view.findViewById(R.id.custom_dialog_main_relative)
        headerZoneLinear = view.findViewById(R.id.custom_dialog_view_header_zone)
        contentsZoneLinear = view.findViewById(R.id.custom_dialog_view_contents_zone)
        footerZoneLinear = view.findViewById(R.id.custom_dialog_view_footer_zone)
        overrideLinear = view.findViewById(R.id.custom_dialog_view_override_zone_linear)
        dimLinear = view.findViewById(R.id.custom_dialog_view_dim_linear)
        popupMenuZoneLinear = view.findViewById(R.id.custom_dialog_view_menu_zone)
        
        // Fixing the dim strip at dimHeight makes the header start at a scroll offset of exactly
        // dimHeight, the threshold ScrollListenerAdapter compares against.
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dimHeight)
        dimLinear.layoutParams = params
        dimLinear.setOnClickListener { notifyPopupListEvent() }
        scrollView.setOnScrollPositionListener(ScrollListenerAdapter(this@CustomDialogLayout))
        
        addView(view)
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform dimen by name and returns 0 when the identifier is not found.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    private fun setScrollToContents() {
        scrollView.smoothScrollTo(0, dimHeight)
    }

    /**
     * Does nothing when both zones are empty. It only moves the first child, so a header is
     * expected to be a single view.
     */
    internal fun setTopHeaderVisibility(isVisible: Boolean) {
        if (headerZoneLinear.childCount == 0 && overrideLinear.childCount == 0) {
            return
        }

        if (isVisible) {
            if (headerZoneLinear.childCount > 0) {
                val view = headerZoneLinear.getChildAt(0) as View
                val height = headerZoneLinear.height
                headerZoneLinear.removeViewAt(0)
                // Pins the header zone to its current height and hides it with INVISIBLE rather
                // than GONE, so the content below does not jump when the header moves into the
                // override zone.
                headerZoneLinear.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
                overrideLinear.addView(view)
                overrideLinear.visibility = View.VISIBLE
                headerZoneLinear.visibility = View.INVISIBLE
            }
        } else if (overrideLinear.childCount > 0) {
            val view = overrideLinear.getChildAt(0) as View
            overrideLinear.removeViewAt(0)
            headerZoneLinear.addView(view)
            headerZoneLinear.visibility = View.VISIBLE
            overrideLinear.visibility = View.GONE
        }
    }

    fun notifyPopupListEvent() {
        onPopupListViewEventListener?.onPopupAction()
    }
    
    private var onPopupListViewEventListener: OnPopupListViewEventListener? = null

    fun setOnPopupListViewEventListener(listener: OnPopupListViewEventListener?) {
        onPopupListViewEventListener = listener
    }

    interface OnPopupListViewEventListener {
        fun onPopupAction()
    }

	fun getAvailableHeight(): Int = context.getScreenHeight() - getStatusBarHeight()

	fun show() {
		rootRelative.visibility = View.VISIBLE
		scrollView.allowClose()
		// 맨 위로 스크롤한 뒤 푸터를 보이고 메뉴 영역 최소 높이를 맞춥니다.
		scrollView.post {
			scrollView.smoothScrollTo(0, 0)
			footerZoneLinear.visibility = View.VISIBLE

			// For example, 1200 - 150 px of footer gives the menu zone a minimum of 1050, so the
			// popup fills about its 60% share. A footer taller than maximumTopHeight gives a
			// negative value.
			val minHeight = maximumTopHeight - footerZoneLinear.height
			popupMenuZoneLinear.minimumHeight = minHeight
		}
	}

	fun hide() {
		// Undoes the sizing from show() by letting the menu zone wrap its content again.
		val params = LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT
		)
		popupMenuZoneLinear.layoutParams = params
		setTopHeaderVisibility(false)
	}
}
