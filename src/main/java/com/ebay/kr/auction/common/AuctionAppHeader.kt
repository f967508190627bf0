/*
 * Hosts one of several app header layouts inside a FrameLayout, chosen by a type string, and sends
 * every click from its buttons to a single listener set through setOnClickListener.
 * inflateHeaderLayout clears the children and inflates the binding for the type. It then copies
 * the views that binding has into nullable fields and registers the header as their click
 * listener. The other methods act on whatever those fields hold, and most do nothing when a field
 * is null. Title text or image and cart count are cached in fields and re-applied after each
 * inflation, so they survive a type change. A category popup is filled from a list fetched by
 * category code; the main layout can also swap its logo and background for promotion art, static
 * or Lottie, loaded from URLs.
 */
package com.ebay.kr.auction.common

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.AuctionServiceMenuModel
import com.ebay.kr.auction.data.CartCount
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.auction.databinding.AppHeaderBinding2
import com.ebay.kr.auction.databinding.AppHeaderBinding3
import com.ebay.kr.auction.databinding.AppHeaderBinding4
import com.ebay.kr.auction.databinding.AppHeaderBinding5
import com.ebay.kr.auction.databinding.AppHeaderBinding6
import com.ebay.kr.auction.databinding.AppHeaderBinding7
import com.ebay.kr.auction.databinding.AppHeaderBinding8
import com.ebay.kr.auction.databinding.AppHeaderCartBinding
import com.ebay.kr.auction.databinding.AppHeaderFullBinding
import com.ebay.kr.auction.databinding.AppHeaderSearchBinding
import com.ebay.kr.auction.databinding.AppHeaderSearchBinding2
import com.ebay.kr.auction.databinding.AppHeaderTitleBinding
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.HorizontalScrollViewCompat
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import java.util.Locale

/**
 * Every child button registers this header as its click listener, and onClick passes the clicked
 * view on, so callers tell buttons apart by the view they receive.
 */
class AuctionAppHeader constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Holds the type of the last inflation with the caller's casing, except that unknown types are
     * stored as HEADER_TYPE_HYBRID; it starts as MAIN, and since MAIN is always rebuilt, a first
     * MAIN inflation is not skipped.
     */
    var headerType = HEADER_TYPE_MAIN
        /**
         * Renamed on the JVM so the private setter does not clash with the public
         * setHeaderType(String) function below.
         */
        @JvmName("keepHeaderType") private set

    /** Inflates the layout for the given type; the type kept is read back from headerType. */
    fun setHeaderType(headerType: String) {
        inflateHeaderLayout(headerType)
    }
    /**
     * Assigned only by the cart and left layouts; setHeaderBackground colours it.
     */
    private var root: RelativeLayout? = null
    var logoBtn: View? = null
    var titleBtn: View? = null
    private var searchBtn: View? = null
    var titleView: TextView? = null

    private var cartBtn: View? = null
    private var cartCountText: TextView? = null
    private var settingsBtn: View? = null
    /**
     * Receives every click from the header's buttons and from category popup rows; it is set
     * through the overridden setOnClickListener rather than on this FrameLayout.
     */
    private var headerOnClickListener: OnClickListener? = null
    var headerUnderLine: View? = null
    /**
     * Last value passed to setCartCount, re-applied after each inflation so a type change keeps
     * the badge.
     */
    private var headerCartCount: CartCount? = null
    private var myAuctionBtn: View? = null
    var closeBtn: View? = null
    private var menuBtn: View? = null

    private var searchBar: View? = null
    var searchKeywordEdit: EditText? = null
    var searchKeywordReset: View? = null
    private var searchCancelBtn: View? = null

    var fullLogoBtn: ImageView? = null
    var fullForeground: ImageView? = null
    private var fullForegroundLottie: LottieAnimationViewEx? = null
    private var fullLogoLottieBtn: LottieAnimationViewEx? = null
    var vBottomMargin: View? = null
    private var searchBarHomeMain: View? = null

    private var appHeaderSmileClub: ImageView? = null
    private var appHeaderTitleSub: TextView? = null

    private var appHeaderLeftTitle: TextView? = null

    var searchKeywordListView: HorizontalScrollViewCompat? = null
    private var auctionLogoArea: View? = null

    var titleLogoView: ImageView? = null
    private var titleDefaultLogoView: ImageView? = null
    /**
     * Last link flag given to updateTitle; re-used when the cached title is re-applied after
     * inflation.
     */
    private var isHeaderTitleLink = false

    // 카테고리 팝업
    var popupCategoryList: List<CategoryHeaderChild> = listOf()

    // 카테고리 팝업 ListView
    private val popupWindowDogs: PopupWindow by lazy {
        PopupWindow(context).apply {
            isFocusable = true
            // Read once, when the lazy popup is first built; mPopupWindowWidth is set by
            // inflateHeaderLayout, so building the popup before any inflation gives width 0, and
            // later inflations do not resize it.
            width = mPopupWindowWidth
            height = LayoutParams.WRAP_CONTENT
            // The adapter gets a copy of popupCategoryList, taken again each time the popup is shown.
            contentView = getListViewCategoryLp()
            // Together with focusability, outside touches let a tap elsewhere dismiss the popup.
            isOutsideTouchable = true
            isTouchable = true

            setBackgroundDrawable(BitmapDrawable())
        }
    }

    /**
     * Overridden so the listener is kept for the child buttons; the header view itself gets no
     * click listener from this call.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        headerOnClickListener = onClickListener
    }

    /**
     * Null is ignored, leaving the current title; any other value goes through setTitle.
     */
    fun setLargeCategoryName(strName: String?) {
        if (strName != null) {
            setTitle(strName)
        }
    }

    /**
     * Returns the type now in effect, which is the unchanged current type when the call returns
     * early.
     */
    fun inflateHeaderLayout(headerType: String): String {
        // "undefined" keeps the present layout untouched and returns its type.
        if (headerType == "undefined" && this.headerType.isNotEmpty()) return this.headerType

        //같은 타입일 경우 패스
        if (!HEADER_TYPE_MAIN.equals(this.headerType, ignoreCase = true)
            && this.headerType.equals(headerType, ignoreCase = true)) return this.headerType

        // Reached only for MAIN, which is rebuilt even when already current, or for a type other
        // than the current one ignoring case; the old layout's views are dropped here.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Stays null only for the no-title type.
        var binding: ViewBinding? = null
        // Matched in upper case with Locale.ROOT, so "header_type_lp" selects the same layout as
        // HEADER_TYPE_LP; the stored type below keeps the caller's casing.
        when (headerType.uppercase(Locale.ROOT)) {
            HEADER_TYPE_LEFT -> binding = AppHeaderBinding4.inflate(inflater, this, false)
            // The simple type also asks the hosting activity for its pop animation; contexts that
            // are not AuctionBaseActivity skip that step.
            HEADER_TYPE_SIMPLE -> {
                (context as? AuctionBaseActivity)?.applyPopAnimation(context)
                binding = AppHeaderBinding5.inflate(inflater, this, false)
            }
            // No binding: after removeAllViews the header stays empty, yet the type is stored and
            // the cached title and cart count are still re-applied to the fields as they are.
            HEADER_TYPE_NO_TITLE -> {
            }
            HEADER_TYPE_TEXT_COMMON -> binding = AppHeaderBinding8.inflate(
                inflater,
                this,
                false
            )
            HEADER_TYPE_IMAGE_COMMON -> binding = AppHeaderBinding3.inflate(
                inflater,
                this,
                false
            )
            HEADER_TYPE_IMAGE_SMILE_DELIVERY -> binding = AppHeaderCartBinding.inflate(
                inflater,
                this,
                false
            )
            HEADER_TYPE_SEARCH_SMILE_DELIVERY -> binding = AppHeaderSearchBinding2.inflate(
                inflater,
                this,
                false
            )
            HEADER_TYPE_SRP -> binding = AppHeaderBinding6.inflate(inflater, this, false)
            HEADER_TYPE_SRP_SMILE_DELIVERY -> binding = AppHeaderBinding7.inflate(inflater, this, false)
            HEADER_TYPE_SEARCH -> binding = AppHeaderSearchBinding.inflate(inflater, this, false)
            HEADER_TYPE_LP -> binding = AppHeaderTitleBinding.inflate(inflater, this, false)
            HEADER_TYPE_MAIN -> binding = AppHeaderFullBinding.inflate(inflater, this, false)
            else -> {
                // Unknown names fall back to the hybrid layout; the assignment after the when
                // stores HYBRID again for this binding.
                this.headerType = HEADER_TYPE_HYBRID
                binding = AppHeaderBinding2.inflate(inflater, this, false)
            }
        }

        // Bindings are inflated with attachToParent false, so the root must be added here.
        if(binding != null){
            addView(binding.root)

            // Each branch copies only the views its layout has; fields a branch does not assign
            // keep their earlier value.
            when (binding) {
                is AppHeaderCartBinding -> {
                    // The cart layout uses its logo area both as the logo button and as the area
                    // setAuctionLogoAreaBackground colours.
                    auctionLogoArea = binding.clLogoArea
                    root = binding.rlRoot
                    logoBtn = binding.clLogoArea
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleLogoView = binding.appHeaderTitleLogo
                    cartCountText = binding.appHeaderCartCount
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding8 -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleView = binding.appHeaderTitle
                    cartCountText = binding.appHeaderCartCount
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding6 -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchKeywordListView = binding.appHeaderSearchKeywordList
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchBar = binding.appHeaderSearchBar
                    searchBar?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartCountText = binding.appHeaderCartCount
                }
                is AppHeaderSearchBinding2 -> {
                    searchKeywordEdit = binding.appHeaderSearchKeywordEdit
                    searchKeywordReset = binding.appHeaderSearchKeywordResetBtn
                    searchKeywordReset?.setOnClickListener(this@AuctionAppHeader)
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchBar = binding.appHeaderSearchBar
                    searchBar?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding7 -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleLogoView = binding.appHeaderTitleLogo
                    searchKeywordListView = binding.appHeaderSearchKeywordList
                    // Unlike the SRP layout, the keyword list here also forwards clicks.
                    searchKeywordListView?.setOnClickListener(this@AuctionAppHeader)
                    cartCountText = binding.appHeaderCartCount
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchBar = binding.appHeaderSearchBar
                    searchBar?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderTitleBinding -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleView = binding.appHeaderTitle
                    cartCountText = binding.appHeaderCartCount
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding2 -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleDefaultLogoView = binding.appHeaderTitleLogoDefault
                    titleView = binding.appHeaderTitle
                    titleLogoView = binding.appHeaderTitleLogo
                    cartCountText = binding.appHeaderCartCount
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding5 -> {
                    titleView = binding.appHeaderTitle
                    headerUnderLine = binding.appHeaderUnderline
                    closeBtn = binding.appHeaderCloseBtn
                    closeBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderSearchBinding -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchKeywordEdit = binding.appHeaderSearchKeywordEdit
                    searchKeywordReset = binding.appHeaderSearchKeywordResetBtn
                    searchKeywordReset?.setOnClickListener(this@AuctionAppHeader)
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchCancelBtn = binding.appHeaderSearchCancel
                    searchCancelBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchBar = binding.appHeaderSearchBar
                    searchBar?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding4 -> {
                    // Left layout: its root forwards clicks too, alongside the title texts, icon,
                    // close and settings buttons.
                    appHeaderSmileClub = binding.appHeaderSmileclub
                    appHeaderSmileClub?.setOnClickListener(this@AuctionAppHeader)
                    appHeaderLeftTitle = binding.appHeaderLeftTitle
                    appHeaderLeftTitle?.setOnClickListener(this@AuctionAppHeader)
                    appHeaderTitleSub = binding.appHeaderTitleSub
                    appHeaderTitleSub?.setOnClickListener(this@AuctionAppHeader)
                    headerUnderLine = binding.appHeaderUnderline
                    root = binding.appHeaderRoot
                    root?.setOnClickListener(this@AuctionAppHeader)
                    closeBtn = binding.appHeaderCloseBtn
                    closeBtn?.setOnClickListener(this@AuctionAppHeader)
                    settingsBtn = binding.appHeaderSettingsBtn
                    settingsBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderBinding3 -> {
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleBtn = binding.appHeaderTitleBtn
                    titleBtn?.setOnClickListener(this@AuctionAppHeader)
                    titleLogoView = binding.appHeaderTitleLogo
                    cartCountText = binding.appHeaderCartCount
                    headerUnderLine = binding.appHeaderUnderline
                    searchBtn = binding.appHeaderSearchBtn
                    searchBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                }
                is AppHeaderFullBinding -> {
                    // Main layout: these foreground, logo and bottom-margin views are the ones
                    // setBigPromotionLogo swaps between; they stay null until this layout has been
                    // inflated.
                    fullForeground = binding.appHeaderFullForeground
                    fullForegroundLottie = binding.appHeaderFullForegroundLottie
                    fullLogoBtn = binding.appHeaderFullLogo
                    fullLogoLottieBtn = binding.appHeaderFullLogoLottie
                    vBottomMargin = binding.vBottomMargin
                    logoBtn = binding.appHeaderLogoBtn
                    logoBtn?.setOnClickListener(this@AuctionAppHeader)
                    cartCountText = binding.appHeaderCartCount
                    menuBtn = binding.appHeaderMenuBtn
                    menuBtn?.setOnClickListener(this@AuctionAppHeader)
                    searchBarHomeMain = binding.appHeaderHmSearchBar
                    searchBarHomeMain?.setOnClickListener(this@AuctionAppHeader)
                    cartBtn = binding.appHeaderCartBtn
                    cartBtn?.setOnClickListener(this@AuctionAppHeader)
                    myAuctionBtn = binding.appHeaderMyauctionBtn
                    myAuctionBtn?.setOnClickListener(this@AuctionAppHeader)
                }
            }
        }

        // System display density; with density 3.0 the popup width is 177 * 3.0 = 531 px.
        val density = Resources.getSystem().displayMetrics.density
        mPopupWindowWidth = (density * 177).toInt()

        // Kept as passed, not upper-cased, so later exact comparisons such as the when in
        // setCartCount match only upper-case names.
        this.headerType = if (binding is AppHeaderBinding2) HEADER_TYPE_HYBRID else headerType

        // Re-applies cached state to the new views; an image title wins over a text title, and
        // updateTitle does nothing unless the type is hybrid.
        setCartCount(headerCartCount)
        if (!TextUtils.isEmpty(headerTitleImage)) updateTitle(headerTitleImage, true, isHeaderTitleLink)
        else if (!TextUtils.isEmpty(headerTitle)) updateTitle(headerTitle, false, isHeaderTitleLink)
        return this.headerType
    }

    /**
     * Does nothing while root is null; only the cart and left layouts assign it.
     */
    fun setHeaderBackground(@ColorInt color: Int) {
        root?.let {
            it.setBackgroundColor(color)
        }
    }

    /**
     * Reads the text view, so it is "" when the layout has no title view; JvmName keeps the setter
     * from clashing on the JVM with the setTitle(String) function.
     */
    var title: String
        get() = titleView?.text?.toString() ?: ""
        @JvmName("assignTitle") set(value) = setTitle(value)

    //카테고리 팝업
    fun showCategoryPopup() {

        // Any open popup is closed first, so an empty list both closes the popup and shows
        // nothing.
        if (popupWindowDogs.isShowing) popupWindowDogs.dismiss()

        // After this check the ListView gets a fresh adapter over a copy of popupCategoryList, so
        // a list fetched by setCategoryCode since the last showing appears now.
        if (popupCategoryList.isEmpty()) return

        (popupWindowDogs.contentView as? ListView)?.adapter =
            CategoryHeaderAdapter(this@AuctionAppHeader, context, popupCategoryList.toMutableList())

        // 접근성 안내
        logoBtn?.let { btn ->
            btn.postDelayed({ btn.announceForAccessibility("카테고리 열림") }, 500)
        }

        // Offsets of the logo's measured width and minus its height move the popup from below the
        // logo's bottom-left to its top-right corner; a 120×48 logo shifts it 120 px right and 48
        // px up, and an unmeasured logo gives 0 for both.
        popupWindowDogs.showAsDropDown(
            logoBtn,
            logoBtn?.measuredWidth ?: 0,
            -(logoBtn?.measuredHeight ?: 0)
        )
    }

    /**
     * Builds the popup content once, when the lazy popup is created; its first adapter holds the
     * list as it was then and is replaced on each showing.
     */
    private fun getListViewCategoryLp(): ListView {

        // with returns the block's last expression, the configured ListView itself.
        return with(ListView(context)) {

            //어댑터 셋팅
            adapter = CategoryHeaderAdapter(this@AuctionAppHeader, context, popupCategoryList.toMutableList())
            //클릭 리스너 셋팅
            onItemClickListener = CategoryItemClickListener()
            //배경 리소스
            setBackgroundResource(R.drawable.ic_arrow_gray)
            //클릭시 배경색 표시
            setSelector(2131100696)
            //구분선 제거
            divider = null
            dividerHeight = 0
            //스크롤시 색상 표시
            cacheColorHint = Color.TRANSPARENT
            this
        }
    }

    /**
     * Inner so it can dismiss this header's popup and set its title.
     */
    inner class CategoryItemClickListener : AdapterView.OnItemClickListener {
        /**
         * Order: tracking event, short fade on the row, dismiss, title from the row's tag, then
         * the row view goes to the header listener, which can read the same tag.
         */
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            //트래킹 정보
            Tracker.getInstance()
                .sendTrackEvent("/common/header/4", "click", "1577", "category", null)

            // 팝업 클릭시 애니메이션 추가
            val fadeInAnim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in).apply {
                // 10 ms makes the fade a brief flash before the popup closes.
                duration = 10
            }
            view?.startAnimation(fadeInAnim)

            //팝업창 내리기
            popupWindowDogs.dismiss()
            // run makes the tag the receiver, while setTitle still resolves to the header's
            // method; a null view gives a null tag and so an empty title.
            view?.tag.run {
                when (this) {
                    //카테고리 정보
                    is CategoryHeaderChild -> {
                        //카테고리 타이틀 셋팅
                        setTitle(this.name ?: "")
                    }
                    else -> {
                        // A row whose tag is not a CategoryHeaderChild clears the title.
                        setTitle("")
                    }
                }
            }

            //클릭 이벤트 호출
            onClick(view)
        }
    }

    /**
     * Single exit for all child clicks; nothing happens until a listener has been set.
     */
    override fun onClick(viewv: View?) {
        headerOnClickListener?.onClick(viewv)
    }

    /**
     * headerTitle and headerTitleImage cache the last title for re-inflation; setTitle and
     * updateTitle leave at most one of them non-empty.
     */
    var headerTitle: String = ""
    private var headerTitleImage: String = ""

    /**
     * Loads the logo at 24dp height into the title logo view of any layout that has one; unlike
     * updateTitle it ignores the type and does not cache the source, so a re-inflation does not
     * restore it.
     */
    fun setHeaderTitleSmileDelivery(titleSource: String?) {
        if (titleSource.isNullOrEmpty()) return
        titleLogoView?.let {
            ImageLoader.displayImageWithListener(context, titleSource, it, LogoWidth24Callback(it))
        }
    }

    /**
     * Public alias with the same arguments and effect as updateTitle.
     */
    fun applyHeaderTitle(title: String?, loadImage: Boolean, isHeaderTitleLink: Boolean) = updateTitle(title, loadImage, isHeaderTitleLink)

    fun updateTitle(title: String?, loadImage: Boolean, isHeaderTitleLink: Boolean) {
        // Only the hybrid layout shows titles here; for other types nothing changes, not even the
        // cache or the link flag.
        if (!headerType.equals(HEADER_TYPE_HYBRID, ignoreCase = true)) return
        this.isHeaderTitleLink = isHeaderTitleLink
        // The default logo follows the link flag whatever the title is.
        if (isHeaderTitleLink) {
            titleDefaultLogoView?.visibility = View.VISIBLE
        } else {
            titleDefaultLogoView?.visibility = View.GONE
        }
        // applied is Unit when a title was shown and null otherwise; for an image title it is also
        // null when there is no logo view, because let on null yields null.
        val applied = if (!title.isNullOrEmpty()) {
            titleView?.visibility = if (!loadImage) VISIBLE else GONE
            titleLogoView?.visibility = if (loadImage) VISIBLE else GONE
            // loadImage true means title is an image source: it is cached as headerTitleImage and
            // drawn at 28dp height.
            if (loadImage) {
                headerTitle = ""
                headerTitleImage = title
                titleLogoView?.let {
                    ImageLoader.displayImageWithListener(context, title, it, LogoWidth28Callback(it))
                    Unit
                }
            } else {
                headerTitle = title
                headerTitleImage = ""
                titleDefaultLogoView?.visibility = if (isHeaderTitleLink) View.VISIBLE else View.GONE
                titleView?.text = title
                Unit
            }
        } else {
            null
        }
        // 타이틀이 비어 있거나 로고 뷰가 없으면 초기화
        if (applied == null) {
            // Example: updateTitle("", false, true) clears both caches and the text and hides the
            // logo image, while the default logo stays visible from the link flag.
            headerTitle = ""
            headerTitleImage = ""
            titleLogoView?.visibility = GONE
            titleView?.text = ""
        }
    }

    /**
     * Plain text title for any type: the image cache is cleared, and in the hybrid layout both
     * logo views are hidden; isHeaderTitleLink is left unchanged, so the next re-inflation passes
     * the old flag to updateTitle.
     */
    fun setTitle(title: String) {
        headerTitle = title
        headerTitleImage = ""
        if (headerType.equals(HEADER_TYPE_HYBRID, ignoreCase = true)) {
            titleView?.visibility = VISIBLE
            titleDefaultLogoView?.visibility = GONE
            titleLogoView?.visibility = GONE
        }
        titleView?.text = title
    }

    /**
     * Derives the parent category code from category and fetches that parent's children for the
     * popup; null does nothing.
     */
    fun setCategoryCode(category: String?) {
        if (category != null) {
            var parentCode = 0L
            var code = 0L
            try {
                // A non-numeric code stays 0, which ends in a fetch for parent "0".
                code = category.toLong()
            } catch (e: Exception) {
            }
            // 코드 자릿수로 카테고리 단계 판별
            val level = if (code > 0L && code < 100000000L) {
                // Level by trailing zeros of a code up to 8 digits: 12000000 → L, 12340000 → M,
                // 12345600 → S, 12345678 → D; zero, negatives and 100000000 or more get no level.
                when {
                    code % 1000000L == 0L -> "L"
                    code % 10000L == 0L -> "M"
                    code % 100L == 0L -> "S"
                    else -> "D"
                }
            } else {
                ""
            }
            // 상위 카테고리 코드
            when (level) {
                "D" -> parentCode = code / 100L * 100L
                "M" -> parentCode = code / 1000000L * 1000000L
                "S" -> parentCode = code / 10000L * 10000L
            }
            // Each level goes one step up: D 12345678 → 12345600, S 12345600 → 12340000, M
            // 12340000 → 12000000; L and codes without a level keep 0. The callback replaces
            // popupCategoryList with the non-null entries, which the next showCategoryPopup uses.
            RemoteApis.fetchCategoryHeaders(parentCode.toString()) { list ->
                popupCategoryList = list.filterNotNull()
            }
        }
    }

    /**
     * auctionLogoArea is assigned only by the cart layout.
     */
    fun setAuctionLogoAreaBackground(@ColorInt color: Int) {
        auctionLogoArea?.let {
            it.setBackgroundColor(color)
        }
    }

    fun setHeaderImageContentDescription(contentDescription: String?) {
        titleLogoView?.let {
            it.contentDescription = contentDescription
        }
    }

    /**
     * Only for the image-common type and bitmap resources; other drawables are not shown. Height
     * becomes 28dp and width keeps the bitmap's ratio.
     */
    fun setHeaderImageTitle(resId: Int) {
        if (headerType.equals(HEADER_TYPE_IMAGE_COMMON, ignoreCase = true)) {
            titleLogoView?.let {
                val drawable = AppCompatResources.getDrawable(context, resId)
                if (drawable is BitmapDrawable) {
                    val layoutParams = it.layoutParams
                    val density = Resources.getSystem().displayMetrics.density
                    layoutParams.height = (28 * density).toInt()
                    // Multiplying before dividing keeps integer precision: density 2 and a 200×50
                    // bitmap give height 56 and width 56 * 200 / 50 = 224.
                    layoutParams.width = layoutParams.height * drawable.bitmap.width / drawable.bitmap.height
                    it.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * The value is cached even when there is no count view, so a later inflation that has one
     * shows it.
     */
    fun setCartCount(cartCount: CartCount?) {
        this.headerCartCount = cartCount
        if (cartCountText == null) {
            return
        }
        // Shown only for a non-null CartCount whose cartCount is not 0, and only when logged in; a
        // null cartCount still passes, reading 0 on non-smile types.
        if (cartCount != null && (cartCount.cartCount == null || cartCount.cartCount != 0)) {
            if (LoginManager.isLoggedIn()) {
                cartCountText?.visibility = VISIBLE
                val count: Int
                // Exact, case-sensitive match: the three smile-delivery types show starCount,
                // hidden but still laid out when it is 0; cartCount 5 with starCount 0 leaves the
                // badge invisible on those types.
                when (headerType) {
                    HEADER_TYPE_SEARCH_SMILE_DELIVERY,
                    HEADER_TYPE_SRP_SMILE_DELIVERY,
                    HEADER_TYPE_IMAGE_SMILE_DELIVERY -> {
                        count = cartCount.starCount ?: 0
                        if (count == 0) {
                            cartCountText?.visibility = INVISIBLE
                        }
                    }
                    else -> count = cartCount.cartCount ?: 0
                }
                cartCountText?.text = count.toString()
                cartCountText?.contentDescription = "${count}개의 상품이 담겨있습니다."
                return
            }
        }
        // Every other case hides the badge, keeping its space, and drops its spoken description.
        cartCountText?.visibility = INVISIBLE
        cartCountText?.contentDescription = null
    }

    /**
     * Acts only for a non-null model on the left type; login state picks between the member's name
     * and a fixed string, and between two subtitle strings.
     */
    fun bindServiceMenu(model: AuctionServiceMenuModel?) {
        model?.let {
            if (headerType.equals(HEADER_TYPE_LEFT, ignoreCase = true)) {
                appHeaderLeftTitle?.let {
                    it.setTypeface(it.typeface, Typeface.BOLD)
                    it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    if (LoginManager.isLoggedIn()) {
                        it.text = model.memberName
                    } else {
                        it.text = it.resources.getString(R.string.title_appheader_smilemember)
                    }
                }
                // The icon is visible only when logged in with a non-empty image URL, but the
                // image is requested in every case.
                appHeaderSmileClub?.let {
                    if(LoginManager.isLoggedIn()){
                        it.visibility =  if(model.iconImageUrl.isNonEmpty()) VISIBLE else GONE
                    }else{
                        it.visibility = GONE
                    }

                    it.displayImage(model.iconImageUrl, null)
                    it.contentDescription = model.altText
                }
                appHeaderTitleSub?.text = if(LoginManager.isLoggedIn()){
                    appHeaderTitleSub?.resources?.getString(R.string.smile_delivery_by_sm)
                }else{
                    appHeaderTitleSub?.resources?.getString(R.string.title_appheader_smart_delivery)
                }
            }
        }
    }

    /**
     * Opens the cart membership page in a web browser screen with a simple header; the three
     * smile-delivery types ask for the smile-delivery cart URL, and the auction cookie is used
     * only when logged in.
     */
    fun showMembershipDialog() {
        WebBrowserActivityExtraData.Builder().apply {
            var isSmileDelivery = false
            if(this@AuctionAppHeader.headerType == HEADER_TYPE_IMAGE_SMILE_DELIVERY ||
                this@AuctionAppHeader.headerType == HEADER_TYPE_SEARCH_SMILE_DELIVERY ||
                this@AuctionAppHeader.headerType == HEADER_TYPE_SRP_SMILE_DELIVERY){
                isSmileDelivery = true
            }
            setUrl(AppPreferences.getCartUrl(isSmileDelivery))
            setHeaderType(WebBrowserActivityExtraData.HeaderType.SIMPLE)
            setHeaderTitle(this@AuctionAppHeader.context.getString(R.string.cart_menu_membership))
            setUseAuctionCookie(LoginManager.isLoggedIn())
        }.build().let {
            WebBrowserActivity.open(getContext(), it)
        }
    }

    fun goMyAuctionInternal() {
        WebBrowserActivity.openUrl(context, AuctionUrlConstants.URL_MY_A_HOME)
    }

    /**
     * Does nothing without a banner or its logoPlay; otherwise runs the landing action built for
     * headerLandingUrl, then sends the logo-play click tracking through the full logo view when
     * both tracking and that view exist.
     */
    fun handleLogoPlay(banner: MobileAppInfo.BigPromotionBanner?) {
        val logoPlay = banner?.logoPlay ?: return
        val headerLanding = ExecutorFactory.create(context, logoPlay.headerLandingUrl)
        headerLanding.execute(context)
        val trackerOfLogoPlay = banner.tracking
        if (trackerOfLogoPlay != null) {
            val logoPlayClick = trackerOfLogoPlay.logoPlayClick
            if (logoPlayClick != null) {
                fullLogoBtn?.let {
                    it.sendTracking(logoPlayClick)
                }
            }
        }
    }

    /**
     * Background and logo are handled one after the other, each as a Lottie animation or a static
     * image; a Lottie view becomes visible only after its load succeeds.
     */
    fun setBigPromotionLogo(bigPromotionBanner: MobileAppInfo.BigPromotionBanner?) {
        if (bigPromotionBanner != null) {
            val logoPlay = bigPromotionBanner.logoPlay ?: return
            val bannerImgUrl = logoPlay.headerLogoBgUrl
            val logoImgUrl = logoPlay.headerLogoImageUrl
            fullForegroundLottie?.let {
                // A null background URL leaves both background views as they were.
                if (bannerImgUrl != null) {
                    if (logoPlay.isHeaderBgLottie) {
                        it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        // Success hides the static background and plays the animation; failure
                        // hides both, leaving no background art.
                        it.setAnimationFromUrl(
                            bannerImgUrl,
                            object : LottieAnimationViewEx.ResultCallback {
                                override fun onSuccess() {
                                    fullForeground?.visibility = GONE
                                    it.visibility = VISIBLE
                                    it.playAnimation()
                                }

                                override fun onFailure() {
                                    fullForeground?.visibility = GONE
                                    it.visibility = GONE
                                }
                            })
                        // Set after the load request: the loop flag gives endless repeats,
                        // otherwise 0 repeats, so it plays once.
                        it.repeatCount =
                            if (logoPlay.isHeaderBgLoop) ValueAnimator.INFINITE else 0

                    } else {
                        // Static background: the image goes into fullForeground and the Lottie
                        // view is hidden.
                        fullForeground?.let { it1 ->
                            ImageLoader.displayImageSimple(it.context, bannerImgUrl, it1)
                            it1.visibility = VISIBLE
                        }
                        it.visibility = GONE
                    }
                }
            }
            fullLogoLottieBtn?.let {
                if (logoImgUrl != null) {
                    if (logoPlay.isHeaderLogoLottie) {
                        // Success replaces the default logo with the animation and shows the
                        // bottom margin view; failure hides every promotion logo view and restores
                        // the default logo.
                        it.setAnimationFromUrl(
                            logoImgUrl,
                            object : LottieAnimationViewEx.ResultCallback {
                                override fun onSuccess() {
                                    logoBtn?.visibility = GONE
                                    vBottomMargin?.visibility = VISIBLE
                                    fullLogoBtn?.visibility = GONE
                                    it.visibility = VISIBLE
                                    it.playAnimation()
                                }

                                override fun onFailure() {
                                    vBottomMargin?.visibility = GONE
                                    fullLogoBtn?.visibility = GONE
                                    it.visibility = GONE
                                    logoBtn?.visibility = VISIBLE
                                }
                            })
                        it.repeatCount =
                            if (logoPlay.isHeaderLogoLoop) ValueAnimator.INFINITE else 0
                        // The Lottie logo registers BannerClickListener with 0, the static logo
                        // below with 1.
                        it.setOnClickListener(BannerClickListener(this, bigPromotionBanner, 0))

                    } else {
                        // Static logo: the default logo is hidden, and the bottom margin view is
                        // not changed on this path.
                        it.visibility = GONE
                        fullLogoBtn?.let { it1 ->
                            ImageLoader.displayImageSimple(it.context, logoImgUrl, it1)
                            it1.visibility = VISIBLE
                            fullLogoBtn?.setOnClickListener(
                                BannerClickListener(
                                    this,
                                    bigPromotionBanner,
                                    1
                                )
                            )
                        }
                        logoBtn?.visibility = GONE
                    }
                } else {
                    // No logo URL: the promotion logo views and margin are hidden and the default
                    // logo returns.
                    it.visibility = GONE
                    vBottomMargin?.visibility = GONE
                    fullLogoBtn?.visibility = GONE
                    logoBtn?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Set on every inflation to 177dp in pixels; read only when the popup is first built.
     */
    private var mPopupWindowWidth = 0

    /**
     * Each constant's value equals its name; inflateHeaderLayout upper-cases its input before
     * matching, while the other checks compare against the type as stored.
     */
    companion object {
        const val HEADER_TYPE_HYBRID = "HEADER_TYPE_HYBRID"
        const val HEADER_TYPE_IMAGE_COMMON = "HEADER_TYPE_IMAGE_COMMON"
        const val HEADER_TYPE_IMAGE_SMILE_DELIVERY = "HEADER_TYPE_IMAGE_SMILE_DELIVERY"
        const val HEADER_TYPE_LEFT = "HEADER_TYPE_LEFT"
        const val HEADER_TYPE_LP = "HEADER_TYPE_LP"
        const val HEADER_TYPE_MAIN = "HEADER_TYPE_MAIN"
        const val HEADER_TYPE_NO_TITLE = "HEADER_TYPE_NO_TITLE"
        const val HEADER_TYPE_SEARCH = "HEADER_TYPE_SEARCH"
        const val HEADER_TYPE_SEARCH_SMILE_DELIVERY = "HEADER_TYPE_SEARCH_SMILE_DELIVERY"
        const val HEADER_TYPE_SIMPLE = "HEADER_TYPE_SIMPLE"
        const val HEADER_TYPE_SRP = "HEADER_TYPE_SRP"
        const val HEADER_TYPE_SRP_SMILE_DELIVERY = "HEADER_TYPE_SRP_SMILE_DELIVERY"
        const val HEADER_TYPE_TEXT_COMMON = "HEADER_TYPE_TEXT_COMMON"
    }
}
