/*
 * A screen that lists service menus. onCreate sets the layout, a left-style header and the
 * recycler view with a lazily built adapter. On every resume it fetches the menu through
 * RemoteApis with a ServiceMenuDataUpdater for this activity; onUpdateView then binds
 * mServiceMenuData to the header and submits it to the list. Header taps are tracked under
 * pdsPagePath: close finishes the screen, and the other four icons open the same web page when
 * logged in, or start sign-in when not.
 */
package com.ebay.kr.auction.common

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.AuctionServiceMenuModel
import com.ebay.kr.auction.databinding.AuctionAppListBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.view.serviceMenuViewHolder.BenefitServiceListViewHolder
import com.ebay.kr.auction.view.serviceMenuViewHolder.CategoryListViewHolder
import com.ebay.kr.auction.view.serviceMenuViewHolder.CustomerCenterViewHolder
import com.ebay.kr.auction.view.serviceMenuViewHolder.GeneralServiceGroupViewHolder
import com.ebay.kr.auction.view.serviceMenuViewHolder.SmileClubViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import uiutil.setupSystemBarsPadding

class AuctionServiceMenuActivity : AuctionBaseActivity() {
    /**
     * Set in onCreate; reading it earlier throws.
     */
    private lateinit var binding: AuctionAppListBinding
    /**
     * Null until menu data is loaded; onUpdateView does nothing while it is null.
     */
    var mServiceMenuData: AuctionServiceMenuModel? = null

    /**
     * Built on first use in onCreate; the factory pairs each filter with the view holder creator
     * used for the items it matches.
     */
    private val serviceMenuAdapter by lazy {
        val factory = ViewHolderFactory().apply {
            map<DiffItem<*>, BenefitServiceListViewHolder>(BenefitServiceFilter(), ServiceMenuFooterViewHolderCreator())
            map<DiffItem<*>, GeneralServiceGroupViewHolder>(GeneralServiceFilter(), ServiceMenuHeaderViewHolderCreator())
            map<DiffItem<*>, SmileClubViewHolder>(SmileClubFilter(), ServiceMenuViewHolderFactory())
            map<DiffItem<*>, CategoryListViewHolder>(CategoryItemFilter(), ServiceMenuItemViewHolderFactory())
            map<DiffItem<*>, CustomerCenterViewHolder>(CustomerCenterListItemFilter(), ServiceMenuViewHolderCreator())
        }
        ListAdapter2(factory)
    }

    /**
     * Makes the same request as onResume.
     */
    fun getServiceMenuList() {
        RemoteApis.fetchServiceMenu(ServiceMenuDataUpdater(this))
    }

    // Shows the loaded menu data in the header and the list.
    fun onUpdateView() {
        val data = mServiceMenuData ?: return
        findHeaderView()?.bindServiceMenu(data)
        // The header gets the whole model and the list gets the items built from it.
        serviceMenuAdapter.submitList(data.makeDataListItem())
    }

    override fun onHeaderClick(view: View) {
        when(view.id) {
            R.id.iconHeaderClose -> {
                Tracker.getInstance().sendTrackEvent(
                    pdsPagePath,
                    "click",
                    "100000332",
                    "utility",
                    null
                )
                finish()
            }
            // All four icons share one action and one tracking code.
            R.id.iconHeaderSetting, R.id.iconHeaderOrder,R.id.iconHeaderAlert,R.id.iconHeaderMenu -> {
                if (LoginManager.isLoggedIn()) {
                    Tracker.getInstance().sendTrackEvent(
                        pdsPagePath,
                        "click",
                        "100000331",
                        "utility",
                        "{\"loginCheck\":\"login\"}"
                    )
                    WebBrowserActivity.open(this, WebBrowserActivityExtraData(AuctionUrlConstants.URL_MY_A_HOME,true,getString(R.string.name_maya)))
                }
                else {
                    Tracker.getInstance().sendTrackEvent(
                        pdsPagePath,
                        "click",
                        "100000331",
                        "utility",
                        "{\"loginCheck\":\"logout\"}"
                    )
                    // Signing in shows no web page here; the listener gets this activity.
                    SignInManager.signInWithListener(this, ServiceMenuSignInListener(this))
                }
            }
            else -> super.onHeaderClick(view)
        }
    }

    override fun onBottomNavClick(view: View) {
        // The menu tab is ignored on this screen; every other tab goes to the base handling.
        if (view.id == R.id.bnvMenu) {
            return
        }
        super.onBottomNavClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_service_menu_activity)
        setupSystemBarsPadding(binding.root)
        val header = findHeaderView()
        header?.inflateHeaderLayout("HEADER_TYPE_LEFT")
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceMenuAdapter
        }
    }

    /**
     * Fetching on every resume refreshes the menu whenever the screen comes back, e.g. after
     * sign-in.
     */
    override fun onResume() {
        super.onResume()
        RemoteApis.fetchServiceMenu(ServiceMenuDataUpdater(this))
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, before any header tap can send a tracking event that reads it.
        pdsPagePath = "/page/servicemenu"
    }
}
