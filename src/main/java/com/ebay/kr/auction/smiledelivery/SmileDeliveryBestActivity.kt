/*
 * Hosts the best-items fragment under an image-style delivery header and decides where a tap on
 * the header logo leads. The destination is a landing URL that callers push in through
 * setLandingUrl, read only when the logo is clicked. The activity stays registered on the default
 * EventBus from onCreate to onDestroy. When the adult-auth request returns, it warns the user if
 * certification is still missing.
 */
package com.ebay.kr.auction.smiledelivery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.data.AuctionEvent
import com.ebay.kr.auction.databinding.ActivitySmileDeliveryBestBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.smiledelivery.fragment.SmileDeliveryBestFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import listener.HeaderBarListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class SmileDeliveryBestActivity : AuctionBaseActivity(), HasAndroidInjector, HeaderBarListener {
    private var _binding: ActivitySmileDeliveryBestBinding? = null

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>
    private var landingUrl: String? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are ready when fragments are
        // restored inside it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        _binding = ActivitySmileDeliveryBestBinding.inflate(layoutInflater)
        setContentView(requireNotNull(_binding).root)

        EventBus.getDefault().register(this)

        findHeaderView()?.setHeaderType("HEADER_TYPE_IMAGE_SMILE_DELIVERY")

        // Only a fresh start adds the fragment; after recreation the fragment manager has already
        // restored the one tagged BEST_FRAGMENT, and replacing it would throw that restored
        // instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fr_container, SmileDeliveryBestFragment(), "BEST_FRAGMENT")
            }.commit()
        }
    }

    override fun onDestroy() {
        // Pairs with register in onCreate; without it the bus would keep referencing the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        _binding = null
    }

    // EventBus needs one subscriber method on a registered class; the events need no handling here.
    @Subscribe
    fun onEvent(event: AuctionEvent?) {
    }

    override fun onHeaderClick(v: View) {
        if (v.id == R.id.appHeaderTitleLogo) {
            landingUrl?.apply {
                when {
                    TextUtils.isEmpty(this) -> SmileDeliveryHomeActivity.start(this@SmileDeliveryBestActivity)
                    startsWith("http://") || startsWith("https://") -> {
                        val isLogin = LoginManager.isLoggedIn()
                        val data = WebBrowserActivityExtraData(this, isLogin, "")
                        WebBrowserActivity.open(this@SmileDeliveryBestActivity, data)
                    }
                    startsWith("auction://") -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                    }
                }
            } ?: SmileDeliveryHomeActivity.start(this@SmileDeliveryBestActivity)
        } else {
            super.onHeaderClick(v)
        }
    }

    override fun setLandingUrl(landingUrl: String?) {
        this.landingUrl = landingUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 성인 인증 요청 결과
            TotalConstant.REQUEST_ADULT_AUTH -> {
                // The result code is not checked; the toast depends only on whether the user is
                // adult-certified after the auth screen returns.
                if (!LoginManager.isAdultCertified()) {
                    Toast.makeText(this, "성인인증이 필요합니다.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
