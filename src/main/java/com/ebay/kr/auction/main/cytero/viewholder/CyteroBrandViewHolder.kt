/*
 * Binds one brand row with its name, its logo and a click handler that opens the brand URL in the
 * in-app web browser. The user must be logged in first: logged-in users go straight to the page,
 * while others are sent to sign in and the page opens only on success. A tracking event is sent on
 * every click.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.databinding.CyteroBrandBinding2
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.core.tracker.Tracker
import app.cytero.CyteroBannerRowItemData
import org.json.JSONObject

class CyteroBrandViewHolder(parent: ViewGroup) : BindingViewHolder<DiffItem<*>, ViewBinding>(CyteroBrandBinding2.inflate(LayoutInflater.from(parent.context), parent, false)) {
    /**
     * A brand URL starting with this prefix is not opened as is; its url parameter is opened
     * instead.
     */
    private val BRAN_POST_URL_STR = "http://member.shop.example/Authenticate/m/?url="

    override fun bindItemOnBinding(binding: ViewBinding, data: DiffItem<*>) {
        (binding as CyteroBrandBinding2).apply {
            (data as CyteroBannerRowItemData).data.apply {
                tvCyteroBrandName.text = BrandName
                // Clears the old logo first, since this holder may be bound again for a different
                // brand.
                ivCyteroBrandThumbnail.setImageDrawable(null)
                ImageLoader.displayImageSimple(
                    itemView.context,
                    LogoImageUrl,
                    ivCyteroBrandThumbnail
                )
                root.setOnClickListener(
                    if(BrandUrl.startsWith(BRAN_POST_URL_STR)) {
                        // If extractParam returns null, the listener gets an empty URL.
                        BrandClickListener(AuctionExecutorHelper.extractParam(BrandUrl, "url") ?: "", BrandName, data.asn)
                    }else {
                        BrandClickListener(BrandUrl, BrandName, data.asn)
                    }
                )
            }
        }
    }

    inner class BrandClickListener(private val mTrackUrl: String, private val mHeaderTitle: String, private val asn: Int) :
        View.OnClickListener {
        override fun onClick(view: View) {
            if (LoginManager.isLoggedIn) {
                WebBrowserActivity.open(
                    itemView.context,
                    WebBrowserActivityExtraData(
                        url = mTrackUrl, headerTitle = mHeaderTitle
                    )
                )
            } else {
                SignInManager.signInWithListener(
                    itemView.context,
                    object : SignInCallback {
                        override fun onSuccess() {
                            WebBrowserActivity.open(
                                itemView.context,
                                WebBrowserActivityExtraData(
                                    url = mTrackUrl, headerTitle = mHeaderTitle
                                )
                            )
                        }

                        // A failed or cancelled sign-in opens nothing.
                        override fun onFail() {

                        }
                    }
                )
            }
            // This event is sent right away, before any sign-in finishes, so it is logged even
            // when the page never opens.
            Tracker.getInstance() .sendTrackEvent("/page/home/cytero", "click", "100004676", "utility", JSONObject(mapOf("asn" to asn, "service_name" to mHeaderTitle)).toString())
        }

    }
}
