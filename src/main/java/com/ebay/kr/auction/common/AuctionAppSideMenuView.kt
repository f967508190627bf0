/*
 * Hosts floating side-menu buttons in one of two inflated layouts: a common one with event,
 * scroll-top and recent-item buttons, and a VIP one with back, scroll-top, original, recent-item
 * and share buttons plus a share tooltip. setSideMenuType builds the layout, routes button clicks
 * through onClick to the listener given to setOnClickListener, and empties the listener registry.
 * Screens register weak SideMenuListener references under integer keys, and notify calls reach
 * only the key picked by setCurrentListener. setVisibilityButtons shows or hides buttons by
 * BUTTON_ id, optionally fading, and keeps the tooltip tied to the share button.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ShareTooltipLayoutBinding
import com.ebay.kr.auction.databinding.SideMenuBinding
import com.ebay.kr.auction.recentview.MyRecentViewItemActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.view.RecentItemView
import com.ebay.kr.auction.vip.original.detail.data.VipPreferences
import java.lang.ref.WeakReference

/**
 * 사이드 메뉴 버튼 영역.
 * [setSideMenuType] 에 따라 [SideMenuBinding] 또는 [ShareTooltipLayoutBinding] 레이아웃을 보여준다.
 */
class AuctionAppSideMenuView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), View.OnClickListener {
    /**
     * The layout types are 0 and 1, while the BUTTON_ ids run from 1001 to 1006, so the two sets
     * of constants never share a value; only setVisibilityButtons matches the BUTTON_ ids.
     */
    companion object {
        /** 공통 레이아웃 **/
        const val SIDE_MENU_TYPE_COMMON = 0

        /** VIP 레이아웃 **/
        const val SIDE_MENU_TYPE_VIP = 1

        /**
         * 최상단 스크롤 이동 버튼
         */
        const val BUTTON_SCROLL_TOP = 1001

        /**
         * 원본 보기 버튼
         */
        const val BUTTON_ORIGINAL = 1002

        /**
         * 최근 본 상품 버튼
         */
        const val BUTTON_RECENT_VIEW_ITEM = 1003

        /**
         * 기획전 버튼
         */
        const val BUTTON_SPECIAL_EVENT = 1004

        /**
         * 메가브랜드 소식 버튼
         */
        const val BUTTON_MEGA_BRAND_EVENT = 1005

        /**
         * 공유하기 버튼
         */
        const val BUTTON_SHARE = 1006

        /**
         * Starts a 300 ms fade from opaque to transparent and sets the target visibility at once.
         * It returns without animating when the view is null or already has that visibility, so
         * repeated hide calls start no animation.
         */
        private fun fadeOut(visibility: Int, view: View?) {
            if (view == null || view.visibility == visibility) return

            val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply { duration = 300L }
            view.startAnimation(alphaAnimation)
            alphaAnimation.reset()
            view.visibility = visibility
        }

        /**
         * Unlike fadeOut, this has no early return: the 300 ms fade from transparent to opaque
         * runs even when the view is already visible, and the safe calls skip a null view.
         */
        private fun fadeIn(view: View?) {
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply { duration = 300L }
            view?.startAnimation(alphaAnimation)
            view?.visibility = View.VISIBLE
            alphaAnimation.reset()
        }
    }

    /**
     * Key whose listeners the notify calls reach; it starts at 0 and only setCurrentListener
     * changes it.
     */
    private var currentListenerKey = 0
    /**
     * Maps a key to the weak references registered under it, so a screen can be collected without
     * removing itself. Cleared entries are pruned whenever a list is read through getListeners or
     * changed through removeListener, and setSideMenuType replaces the whole map with an empty
     * one.
     */
    private var sideMenuListenerList: SparseArray<MutableList<WeakReference<SideMenuListener?>>>? = null
    /**
     * These views are readable from outside but assigned only by setSideMenuType, from whichever
     * layout it inflated: the event buttons and their images come only from the common layout, and
     * the share fields and showOriginalBtn come only from the VIP one.
     */
    var specialEventBtn: FrameLayout? = null
        private set
    var gifSpecialEvent: ImageView? = null
        private set
    var imageSpecialEvent: ImageView? = null
        private set
    var megaBrandEventBtn: FrameLayout? = null
        private set
    var gifMegaBrandEvent: ImageView? = null
        private set
    var imageMegaBrandEvent: ImageView? = null
        private set
    var scrollTopBtn: ImageView? = null
        private set
    var recentItemBtn: RecentItemView? = null
        private set
    var shareTooltip: ConstraintLayout? = null
        private set
    var floatingShareBtn: AppCompatImageView? = null
        private set
    private var tvShareTooltip: AppCompatTextView? = null
    private var ivCloseShareTooltip: AppCompatImageView? = null
    private var sideMenuOnClickListener: View.OnClickListener? = null
    var showOriginalBtn: ImageView? = null
        private set
    private var ivGoBack: ImageView? = null
    /** 공유 말풍선 표시 여부 **/
    private var willShareTooltipBeShown = false

    init {
        // Until a screen picks another type (the item page picks VIP), the common layout shows.
        setSideMenuType(SIDE_MENU_TYPE_COMMON)
    }

    /**
     * 로그인 상태에 따라 [RecentItemView] 표시 여부 업데이트
     */
    fun updateRecentItemVisibility() {
        // Only the login state decides this, and GONE takes the button out of the layout, so a
        // logged-out user sees no recent-item button.
        recentItemBtn?.visibility = if (LoginManager.isLoggedIn()) View.VISIBLE else View.GONE
    }

    /**
     * 말풍선 숨김
     */
    fun hideShareTooltip() {
        // Acts only while the tooltip is visible, so repeated calls write the preference once per
        // showing. Clearing the flag stops later setVisibilityButtons calls with BUTTON_SHARE from
        // bringing the tooltip back until setShareTooltipText raises the flag again.
        if (shareTooltip?.visibility == View.VISIBLE) {
            willShareTooltipBeShown = false
            shareTooltip?.visibility = View.GONE
            // The was_sharetooltip_shown_once entry is set to true only here, when a visible
            // tooltip is hidden.
            VipPreferences.pref.edit().putBoolean("was_sharetooltip_shown_once", true).apply()
        }
    }

    /**
     * 최근 본 상품 화면으로 이동
     */
    fun goRecentViewItemsInternal() {
        // Starts the activity from the view's own context, with no extras or flags.
        context.startActivity(Intent(context, MyRecentViewItemActivity::class.java))
    }

    /**
     * The first six methods have no body, so each listener must implement them; the button
     * callbacks default to doing nothing.
     */
    interface SideMenuListener {
        /**
         * Resume 호출
         */
        fun onResume()

        /**
         * Pause 호출
         */
        fun onPause()

        /**
         * 화면을 새로 고침 시도
         */
        fun onReload()

        /**
         * 로그인 성공 시 호출
         */
        fun onLoginSuccess()

        /**
         * 로그아웃 시 호출
         */
        fun onSignOut()

        /**
         * 로그인에 변동 사항이 있을 경우
         */
        fun onLoginChanged()

        // The side menu's buttons, each forwarded by the base activity's click listener; a screen
        // overrides the ones its layout shows.
        fun onMegaBrandEventClick() {}

        fun onSpecialEventClick() {}

        fun onShareClick() {}

        fun onBackClicked() {}

        fun onScrollToTop() {}

        fun onShowOriginalClick() {}
    }

    /**
     * Drops references whose listener was collected, then returns the same list, so callers
     * iterate only entries that were live at that moment. It returns null when nothing was ever
     * registered under the key.
     */
    private fun getListeners(key: Int): MutableList<WeakReference<SideMenuListener?>>? {
        sideMenuListenerList?.get(key)?.removeAll { it.get() == null }
        return sideMenuListenerList?.get(key)
    }

    /**
     * Each button click goes to the listeners registered under the current key, like the other
     * notify calls.
     */
    private fun notifyListeners(call: (SideMenuListener) -> Unit) {
        // Each entry is dereferenced again because a listener can be collected between pruning and
        // the call; a cleared reference is simply skipped.
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                weakReference.get()?.let(call)
            }
        }
    }

    fun notifyMegaBrandEventClick() = notifyListeners { it.onMegaBrandEventClick() }

    fun notifySpecialEventClick() = notifyListeners { it.onSpecialEventClick() }

    fun notifyShareClick() = notifyListeners { it.onShareClick() }

    fun notifyBackClick() = notifyListeners { it.onBackClicked() }

    fun notifyScrollToTop() = notifyListeners { it.onScrollToTop() }

    fun notifyShowOriginalClick() = notifyListeners { it.onShowOriginalClick() }

    /**
     * notifyResume, notifyPause, notifyReload and the login notifications below repeat the loop of
     * notifyListeners without the lambda, each reaching only the current key's listeners.
     */
    fun notifyResume() {
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onResume()
            }
        }
    }

    fun notifyPause() {
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onPause()
            }
        }
    }

    fun notifyReload() {
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onReload()
            }
        }
    }

    /**
     * 0 이 아닌 값이면 기획전 / 메가브랜드 버튼을 숨긴다.
     */
    fun hideEventButtons(event: Int) {
        // Compares against the layout constant 0, so any other value, such as 1, hides both event
        // buttons, while 0 leaves them as they are and never shows them.
        if (event != SIDE_MENU_TYPE_COMMON) {
            megaBrandEventBtn?.visibility = View.GONE
            specialEventBtn?.visibility = View.GONE
        }
    }

    /**
     * 로그인 성공 알림
     */
    fun notifyLoginSuccess() {
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onLoginSuccess()
            }
        }
    }

    /**
     * 해당 key 에서 주어진 [SideMenuListener] 와 이미 해제된 Weak Reference 를 제거한다.
     */
    fun removeListener(key: Int, listener: SideMenuListener) {
        // Matches the listener with ==, which uses its equals, and clears collected entries in the
        // same pass. An unknown key is a no-op.
        sideMenuListenerList?.get(key)?.removeAll { it.get() == null || it.get() == listener }
    }

    fun addListener(key: Int, listener: SideMenuListener) {
        // Removing first keeps a listener from being listed twice: adding listener A to key 2
        // twice leaves one reference to A.
        removeListener(key, listener)

        // When a list already exists under the key, the reference is appended; when none exists, a
        // new single-entry list is stored; the last branch drops the listener when no registry
        // exists.
        when {
            sideMenuListenerList?.get(key) != null -> sideMenuListenerList?.get(key)?.add(WeakReference(listener))
            sideMenuListenerList != null -> sideMenuListenerList?.put(key, mutableListOf(WeakReference(listener)))
            else -> {}
        }
    }

    // Callers name the listener and visibility calls in several forms; each one is the call above
    // or below under another name.
    fun addSideMenuListener(key: Int, listener: SideMenuListener) = addListener(key, listener)
    fun registerListener(key: Int, listener: SideMenuListener) = addListener(key, listener)
    fun setSideMenuListener(key: Int, listener: SideMenuListener) = addListener(key, listener)
    /** The event buttons may be shown once the mega brand button's image has loaded. */
    fun isEventButtonReady() = megaBrandEventBtn != null && imageMegaBrandEvent?.drawable != null
    fun setMenuListener(key: Int, listener: SideMenuListener) = addListener(key, listener)
    fun removeSideMenuListener(key: Int, listener: SideMenuListener) = removeListener(key, listener)
    fun unregisterListener(key: Int, listener: SideMenuListener) = removeListener(key, listener)
    fun setButtonsVisibility(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) = setVisibilityButtons(buttonsId, visibility, doAnim)
    fun setMenuItemsVisibility(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) = setVisibilityButtons(buttonsId, visibility, doAnim)
    fun setItemsVisibility(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) = setVisibilityButtons(buttonsId, visibility, doAnim)
    fun setMenuVisibility(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) = setVisibilityButtons(buttonsId, visibility, doAnim)
    fun showMegaBrandButton(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) = setVisibilityButtons(buttonsId, visibility, doAnim)
    fun showShareTooltip(text: String) = setShareTooltipText(text)

    /**
     * 버튼에 대한 애니메이션 적용 후 가시성 변경
     * @param buttonsId 버튼 ID 목록
     * @param visibility 보여줄 타입 (or 숨길 타입)
     * @param doAnim 애니메이션 해줄지 여부 [doAnim=false]
     */
    fun setVisibilityButtons(buttonsId: IntArray, visibility: Int, doAnim: Boolean = false) {
        // Each id is handled on its own and ids matching no branch are ignored. For example,
        // intArrayOf(BUTTON_SCROLL_TOP, BUTTON_SHARE) with View.GONE and doAnim true fades out the
        // scroll-top button, the share button and the tooltip. A button that no layout has
        // provided is still null, and the safe calls pass over it.
        for (buttonId in buttonsId) {
            when (buttonId) {
                BUTTON_RECENT_VIEW_ITEM -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE)
                            fadeIn(recentItemBtn)
                        else
                            fadeOut(visibility, recentItemBtn)
                    } else {
                        recentItemBtn?.visibility = visibility
                    }
                }
                // The share button drives the tooltip too. With the flag set the tooltip follows
                // the button; without it, the non-animated path forces the tooltip GONE. The
                // animated hide fades the tooltip regardless of the flag.
                BUTTON_SHARE -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE) {
                            fadeIn(floatingShareBtn)
                            // 말풍선은 텍스트가 있을때만
                            if (willShareTooltipBeShown) fadeIn(shareTooltip)
                        } else {
                            fadeOut(visibility, floatingShareBtn)
                            fadeOut(visibility, shareTooltip)
                        }
                    } else {
                        floatingShareBtn?.visibility = visibility
                        // 말풍선은 텍스트가 있을때만
                        if (willShareTooltipBeShown) {
                            shareTooltip?.visibility = visibility
                        } else {
                            if (shareTooltip?.visibility != View.GONE) {
                                shareTooltip?.visibility = View.GONE
                            }
                        }
                    }
                }
                BUTTON_SCROLL_TOP -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE)
                            fadeIn(scrollTopBtn)
                        else
                            fadeOut(visibility, scrollTopBtn)
                    } else {
                        scrollTopBtn?.visibility = visibility
                    }
                }
                BUTTON_ORIGINAL -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE)
                            fadeIn(showOriginalBtn)
                        else
                            fadeOut(visibility, showOriginalBtn)
                    } else {
                        showOriginalBtn?.visibility = visibility
                    }
                }
                BUTTON_MEGA_BRAND_EVENT -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE)
                            fadeIn(megaBrandEventBtn)
                        else
                            fadeOut(visibility, megaBrandEventBtn)
                    } else {
                        megaBrandEventBtn?.visibility = visibility
                    }
                }
                BUTTON_SPECIAL_EVENT -> {
                    if (doAnim) {
                        if (visibility == View.VISIBLE)
                            fadeIn(specialEventBtn)
                        else
                            fadeOut(visibility, specialEventBtn)
                    } else {
                        specialEventBtn?.visibility = visibility
                    }
                }
            }
        }
    }

    /**
     * 로그인 상태 변경 알림
     */
    fun notifyLoginChanged() {
        // hideShareTooltip runs inside the loop once per entry left after pruning, so with no
        // listener under the current key the tooltip stays up; after the first run it is GONE and
        // later runs do nothing.
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onLoginChanged()
                // 말풍선 숨김 체크
                hideShareTooltip()
            }
        }
    }

    /**
     * 로그아웃 알림
     */
    fun notifySignOut() {
        getListeners(currentListenerKey)?.let {
            for (weakReference in it) {
                val listener = weakReference.get()
                listener?.onSignOut()
            }
        }
    }

    override fun onClick(view: View?) {
        // 말풍선을 숨길지 체크
        if (view?.id == R.id.iv_close_share_tooltip) hideShareTooltip()

        // Every click, including those on the tooltip close icon and the tooltip text, is then
        // passed on to the listener set through setOnClickListener; nothing more happens if none
        // was set.
        sideMenuOnClickListener?.onClick(view)
    }

    /**
     * 공유 말풍선 텍스트 적용
     */
    fun setShareTooltipText(text: String) {
        tvShareTooltip?.text = text
        // Only sets the text and raises the flag; the tooltip becomes visible on the next
        // setVisibilityButtons call that shows BUTTON_SHARE.
        willShareTooltipBeShown = true
    }

    /**
     * Listeners under other keys stay registered but receive no notifications until their key is
     * chosen here.
     */
    fun setCurrentListener(currentListenerKey: Int) {
        this.currentListenerKey = currentListenerKey
    }

    // The old item page tells its description (key -1) from its tabs
    fun getCurrentListener(): Int = currentListenerKey

    /**
     * Does not call the FrameLayout version, so the frame itself gets no click listener; the
     * stored listener only receives clicks that onClick forwards from the child views.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        sideMenuOnClickListener = listener
    }

    /**
     * UI 구성의 타입을 설정한다.
     * **[SIDE_MENU_TYPE_COMMON]**: 공통 레이아웃
     * **[SIDE_MENU_TYPE_VIP]**: VIP 레이아웃
     * @param type Side Menu 에 적용할 레이아웃의 타입
     */
    fun setSideMenuType(type: Int) {
        // An unknown type returns here, before anything changes, so the current layout and the
        // registered listeners stay in place.
        val binding = when (type) {
            SIDE_MENU_TYPE_COMMON -> SideMenuBinding.inflate(LayoutInflater.from(context), this, false)
            SIDE_MENU_TYPE_VIP -> ShareTooltipLayoutBinding.inflate(LayoutInflater.from(context), this, false)
            else -> return
        }

        // Inflating with attachToParent false and then clearing the children means the new root
        // becomes this view's only child.
        removeAllViews()
        addView(binding.root)

        // Each branch stores the views its layout has and makes this view their click listener, so
        // onClick sees each button tap; fields that the inflated layout lacks keep whatever they
        // held before.
        when (binding) {
            is SideMenuBinding -> {

                binding.btnSpecialEvent.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    specialEventBtn = this
                    gifSpecialEvent = binding.gifSpecialEvent
                    imageSpecialEvent = binding.ivSpecialEvent
                }
                binding.btnMegaBrandEvent.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    megaBrandEventBtn = this
                    gifMegaBrandEvent = binding.gifMegaBrandEvent
                    imageMegaBrandEvent = binding.ivMegaBrandEvent
                }
                binding.ivScrollTop.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    scrollTopBtn = this
                }
                binding.vRecentItem.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    recentItemBtn = this
                }
            }
            is ShareTooltipLayoutBinding -> {
                binding.ivGoBack.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    ivGoBack = this
                }
                binding.ivScrollTop.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    scrollTopBtn = this
                }
                binding.ivShowOriginal.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    showOriginalBtn = this
                }
                binding.vRecentItem.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    recentItemBtn = this
                }
                binding.ivFloatingBtnShare.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    floatingShareBtn = this
                }
                // The tooltip container gets no click listener; only its text and close icon route
                // to onClick, and only the close icon hides the tooltip there.
                shareTooltip = binding.clShareTooltip
                binding.tvShareTooltip.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    tvShareTooltip = this
                }
                binding.ivCloseShareTooltip.apply {
                    setOnClickListener(this@AuctionAppSideMenuView)
                    ivCloseShareTooltip = this
                }
            }
        }

        // The registry is rebuilt on each layout switch, so each listener added before this call
        // is dropped and screens must register after choosing the type.
        sideMenuListenerList = SparseArray()
    }
}
