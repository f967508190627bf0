/*
 * Hosts a looping view pager of Cytero pages with a page indicator and a bottom shadow, and ties
 * it to an injected CyteroOrderViewModel. onCreate builds the header, pager and indicator and
 * moves to the view model's start index. It then either signs the user in first or reads an order
 * number from the launching intent straight away and hands it to the view model. Page changes are
 * forwarded to the indicator and reported as page-view events. View-model state and one-off events
 * are observed through two handler objects that are given this activity.
 */
package com.ebay.kr.auction.cytero

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.PermissionChecker
import com.ebay.kr.mage.ui.widget.LoopViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import uiutil.setContentViewWithSystemBarsPadding
import app.tracking2.RequestParams

/**
 * Implements HasAndroidInjector so that injection requests from its children are served by the
 * injected dispatching injector.
 */
class MyCyteroActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: CyteroOrderViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Becomes true once a location with both coordinates non-zero arrives; after that, further
     * updates no longer overwrite latitude and longitude.
     */
    private var alreadyProcessed: Boolean = false

    /**
     * Last accepted coordinates; 0.0 means nothing has been stored yet.
     */
    var latitude = 0.0
    var longitude = 0.0

    private inner class LocationListenerImpl : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!alreadyProcessed) {
                latitude = location.latitude
                longitude = location.longitude

                // A fix with either coordinate exactly 0.0 is stored but does not lock, so a later
                // update can replace it; for example (37.5, 0.0) keeps listening while (37.5,
                // 127.0) stops.
                if (latitude != 0.0 && longitude != 0.0) {
                    alreadyProcessed = true
                }
            }
        }

        override fun onProviderDisabled(provider: String) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    private val locationListener = LocationListenerImpl()

    private lateinit var locationManager: LocationManager

    /**
     * A new map is built on each read, and it always reports tab "1".
     */
    override val params: HashMap<String, Any>?
        get() = hashMapOf(
            "tab" to "1"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModel and androidInjector are set
        // before base-class or fragment code can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentViewWithSystemBarsPadding(R.layout.my_cytero)

        val header = findHeaderView()
        header?.run {
            val title = getString(R.string.follow_eBay_my_cytero)
            inflateHeaderLayout("HEADER_TYPE_TEXT_COMMON")
            setTitle(title)
        }

        progressDialog = CustomProgressDialog(this)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        pagerAdapter = CyteroPagerAdapter(supportFragmentManager)
        // offscreenPageLimit 1 keeps one page on each side of the current one alive.
        viewPager = (findViewById<LoopViewPager>(R.id.event_viewpager)).apply {
            setBoundaryCaching(true)
            adapter = pagerAdapter
            offscreenPageLimit = 1
            addOnPageChangeListener(PageChangeListener())
        }

        // The indicator is bound to the same pager and adapter, and it also receives the scroll
        // callbacks that PageChangeListener forwards.
        indicator = (findViewById<MyCyteroPageIndicator>(R.id.event_indicator)).apply {
            bindPagerAdapter(viewPager, pagerAdapter)
            visibility = View.VISIBLE
        }

        indicatorShadow = (findViewById<View>(R.id.event_bottom_shadow))

        // The initial page comes from the view model; handleOrderExtras and updateCurrentItem set
        // the same index again later.
        viewPager.currentItem = viewModel.startIndex

        // If anything run synchronously inside this block throws, the exception is recorded in
        // Crashlytics, an error toast is shown and the screen closes.
        try {
            // The extras are captured now so that the sign-in callback can still use them after
            // the user logs in.
            val extrasBundle = intent.extras

            if (!LoginManager.isLoggedIn) {
                SignInManager.signInWithListener(this, object : SignInCallback {
                    // After a successful sign-in the cart count is also refreshed, which the
                    // already-logged-in path does not do.
                    override fun onSuccess() {
                        handleOrderExtras(extrasBundle)
                        updateCartCount()
                    }

                    override fun onFail() {
                        // On failed sign-in this screen opens sydaRenAuctionActivity with
                        // FLAG_ACTIVITY_CLEAR_TOP, shows a login-required toast and closes.
                        startActivity(Intent(this@MyCyteroActivity, sydaRenAuctionActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        })
                        Toast.makeText(this@MyCyteroActivity, getString(R.string.msg_need_login_for_pogo), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })
            } else {
                handleOrderExtras(extrasBundle)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this@MyCyteroActivity, getString(R.string.msg_finish_http_error), Toast.LENGTH_SHORT).show()
            finish()
        }

        // State updates go to CyteroStateHandler2 and one-off results to CyteroResultHandler, and
        // each handler is given this activity to act on.
        viewModel.uiState.observe(this, EventObserver(this, CyteroStateHandler2(this)))
        viewModel.transientEvent.observe(this, EventObserver(this, CyteroResultHandler(this)))
    }

    /**
     * A null bundle, a missing ORDER_NO key or an empty string falls back to showing the start
     * page instead of loading an order.
     */
    fun handleOrderExtras(extras: Bundle?) {
        val orderNumber = extras?.getString("ORDER_NO")
        if (!orderNumber.isNullOrEmpty()) {
            viewModel.loadOrderInfo(CyteroOrderViewModel.OrderEvent.OnReceiveOrderNumber(orderNumber))
        } else {
            viewPager.currentItem = viewModel.startIndex
        }
    }

    override fun onDestroy() {
        // Location updates are removed only while fine location permission is granted, and this
        // check runs before super.onDestroy.
        if (PermissionChecker.getDeniedPermissions(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION).isEmpty()) {
            locationManager.removeUpdates(locationListener)
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on every onStart, not only once in onCreate.
        pdsPagePath = "/page/home/cytero/myecoupon"
    }

    // 페이지 바뀜을 이벤트 표시
    private fun sendPageViewByTab(selectedPos: Int) {
        //이벤트 발생시킬 param 변수 생성.
        val eventParam = hashMapOf("tab" to (selectedPos + 1).toString())

        // Tab numbers are 1-based, so pager position 0 is sent as tab "1" and position 2 as "3".
        // The event is named after this class and reported through the application's
        // getMontelena() tracker.
        val pageName = MyCyteroActivity::class.java.name
        val montelena = (application as AuctionApplication).getMontelena()
        val event = RequestParams(pageName)
        event.put("type", "pageView")
        event.put("page_value", eventParam)
        montelena.reportEvent(event)
    }

    /**
     * Resets the pager to the view model's start index.
     */
    internal fun updateCurrentItem() {
        viewPager.currentItem = viewModel.startIndex
    }

    /**
     * Makes the shadow visible and picks its background: position 0 uses the myecoupon shadow, and
     * any other position uses the plain shadow.
     */
    fun updateIndicatorShadow(position: Int) {
        indicatorShadow.visibility = View.VISIBLE
        val drawable = if (position == 0) {
            com.ebay.kr.auction.R.drawable.cytero_shadow_myecoupon
        } else {
            com.ebay.kr.auction.R.drawable.cytero_shadow
        }
        indicatorShadow.setBackgroundResource(drawable)
    }

    /**
     * Forwards every pager callback to the indicator so that it follows scrolling; only selection
     * also sends a page-view event, and it does so before the indicator is told.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            sendPageViewByTab(position)
            indicator.onPageSelected(position)
        }
    }

    /**
     * These views are lateinit and assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var indicator: MyCyteroPageIndicator
    lateinit var viewPager: LoopViewPager

    private lateinit var indicatorShadow: View

    /**
     * Public, and created in onCreate with this activity as its context.
     */
    lateinit var progressDialog: CustomProgressDialog

    private lateinit var pagerAdapter: CyteroPagerAdapter
}
