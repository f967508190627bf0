/*
 * Shows the corner home fragment below an image-style delivery header and lets that fragment drive
 * the header. The fragment reports HeaderInfo through HeaderListener. The activity keeps the
 * latest value, updates the title from it, and on a logo tap opens its link as a view intent. A
 * Firebase home event is logged on each creation, and a page hit goes to Tracker on every start.
 */
package com.ebay.kr.auction.smiledelivery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.smiledelivery.corner.fragment.SmileDeliveryCornerHomeFragment
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import header.HeaderInfo
import javax.inject.Inject

class SmileDeliveryHomeActivity : AuctionBaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private var mHeaderInfo: HeaderInfo? = null

    /**
     * Lazy, so the instance is only built when onCreate finds no restored fragment.
     */
    private val smileDeliveryCornerHomeFragment by lazy { SmileDeliveryCornerHomeFragment() }

    private val mOnHeaderListener = object : HeaderListener {
        override fun onHeaderChanged(headerInfo: HeaderInfo?) {
            // Stored even when null, so a later null header leaves logo taps with no link to open;
            // the title is only replaced when it is non-empty, otherwise the previous title stays.
            mHeaderInfo = headerInfo
            headerInfo?.apply {
                title()?.let {
                    if (it.isNotEmpty()) {
                        findHeaderView()?.setHeaderTitleSmileDelivery(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smiledelivery_home)

        findHeaderView()?.setHeaderType("HEADER_TYPE_IMAGE_SMILE_DELIVERY")

        // After recreation the fragment manager brings the fragment back by itself, so only this
        // activity instance's listener is attached; otherwise a new fragment is created, wired and
        // added.
        val restored = supportFragmentManager.findFragmentById(R.id.simpleFrame) as? SmileDeliveryCornerHomeFragment
        if (restored != null) {
            restored.setHeaderListener(mOnHeaderListener)
        } else {
            val tran = supportFragmentManager.beginTransaction()
            smileDeliveryCornerHomeFragment.setHeaderListener(mOnHeaderListener)
            tran.add(R.id.simpleFrame, smileDeliveryCornerHomeFragment)
            // Does not throw if state was already saved, at the cost of the transaction possibly
            // being lost.
            tran.commitAllowingStateLoss()
        }
        GoogleTagAnalytics.firebaseAnalytics.logEvent(GoogleTagAnalytics.EventName.home,
            bundleOf())
    }

    override fun onHeaderClick(v: View) {
        if (v.id == R.id.appHeaderTitleLogo) {
            // Nothing happens unless both the header info and a non-empty link are present; the
            // link is used as a URI of any scheme.
            mHeaderInfo?.apply {
                link()?.let {
                    if (it.isNotEmpty()) {
                        val data = Uri.parse(it);
                        val intent = Intent(Intent.ACTION_VIEW, data)
                        startActivity(intent)
                    }
                }
            }
        } else {
            super.onHeaderClick(v)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent in onStart, so a hit is recorded every time the screen comes back to the
        // foreground, not once per creation.
        Tracker.getInstance().sendGet("/page/home/smiledelivery/home")
    }

    /**
     * 코너 홈 프래그먼트에서 헤더 정보를 전달받는 리스너
     */
    interface HeaderListener {

        fun onHeaderChanged(headerInfo: HeaderInfo?)
    }

    companion object {

        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, SmileDeliveryHomeActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
