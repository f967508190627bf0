/*
 * Hosts the settings screen and serves as its loading indicator by toggling the visibility of a
 * progress bar. It takes the SettingsFragment already placed by the layout, looking it up by tag.
 * When a result arrives for ONE_CLICK_SETTING with a true VIP_REFRESH_SCHEME extra, it asks that
 * fragment's view model to reload one-click payment data. Each resume sends two page hits through
 * Tracker.
 */
package com.ebay.kr.auction.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.LoadingProgressBinding
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import uiutil.setContentViewWithSystemBarsPadding

class SettingsActivity : AuctionBaseActivity(), LoadingIndicator, HasAndroidInjector {

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var binding: LoadingProgressBinding

    private lateinit var settingsFragment: SettingsFragment

    override fun show() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hide() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts as showing, so GONE and INVISIBLE both report false.
     */
    override fun isShowing(): Boolean = binding.progressBar.visibility == View.VISIBLE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ONE_CLICK_SETTING) {
            // A null intent, missing extras or a false flag all skip the reload.
            data?.extras?.getBoolean("VIP_REFRESH_SCHEME")?.let { refreshScheme ->
                if (refreshScheme) {
                    settingsFragment.viewModel.loadOneClickPayment()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingProgressBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        // The cast throws if no fragment has this tag. It must succeed here because
        // onActivityResult dereferences settingsFragment.
        settingsFragment =
            supportFragmentManager.findFragmentByTag("com.ebay.kr.auction.settings.SettingsFragment") as SettingsFragment
    }

    override fun onResume() {
        super.onResume()
        Tracker.Companion.getInstance().apply {
            sendGet("/setting")
            sendGet("/page/settingview")
        }
    }

    companion object {
        const val ONE_CLICK_SETTING = 1217
    }
}
