/*
 * Shows up to three brands side by side and opens a brand's page on tap. Binding hides all three
 * slots, then fills left, middle and right from the first three non-null brands; any further
 * brands are ignored. onBrandClick unwraps a login-wrapped link. It opens the link in
 * WebBrowserActivity at once when the user is logged in, or otherwise only after a successful
 * sign-in.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.databinding.CyteroBrandRowBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.hide
import app.cytero.model.BrandItem
import app.cytero.model.TourCategoryDetailListItem

class CyteroBrandViewHolder(
    parent: ViewGroup,
    override val binding: CyteroBrandRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493353, parent, false)
) : BaseActionViewHolder<DiffItem<*>, CyteroBrandRowBinding>(binding.root) {

    companion object {
        /**
         * onBrandClick matches this prefix with a case-sensitive startsWith, so a link with any
         * other scheme or host is used unchanged.
         */
        private const val BRAN_POST_URL_STR = "http://member.shop.example/Authenticate/m/?url="
    }

    override fun bindItem(item: DiffItem<*>) {

        // Hiding all slots first stops a recycled holder from keeping slots from its previous
        // bind; for example, a row with two brands leaves the right slot hidden.
        binding.rlCyteroBrandRowLeft.hide()
        binding.rlCyteroBrandRowMiddle.hide()
        binding.rlCyteroBrandRowRight.hide()
        (item as TourCategoryDetailListItem).brandList.filterNotNull().forEachIndexed { index, it ->
            if (index == 0) {
                binding.rlCyteroBrandRowLeft.visibility = View.VISIBLE
                binding.tvCyteroBrandRowLeft.text = it.brandName
                binding.ivCyteroBrandRowLeft.displayImage(it.logoImageUrl)
                binding.rlCyteroBrandRowLeftOverlay.setOnClickListener(
                    TourItemClickListener(
                        this,
                        it,
                        0
                    )
                )
            } else if (index == 1) {
                binding.rlCyteroBrandRowMiddle.visibility = View.VISIBLE
                binding.tvCyteroBrandRowMiddle.text = it.brandName
                binding.ivCyteroBrandRowMiddle.displayImage(it.logoImageUrl)
                binding.rlCyteroBrandRowMiddleOverlay.setOnClickListener(
                    TourItemClickListener(
                        this,
                        it,
                        1
                    )
                )
            } else if (index == 2) {
                binding.rlCyteroBrandRowRight.visibility = View.VISIBLE
                binding.tvCyteroBrandRowRight.text = it.brandName
                binding.ivCyteroBrandRowRight.displayImage(it.logoImageUrl)
                binding.rlCyteroBrandRowRightOverlay.setOnClickListener(
                    TourItemClickListener(
                        this,
                        it,
                        2
                    )
                )
            }
        }
    }

    fun openUrl(title: String?, url: String?) {
        // A null or empty URL makes the tap do nothing, with no message.
        if (!url.isNullOrEmpty()) {
            WebBrowserActivity.open(itemView.context, WebBrowserActivityExtraData(url, true, title))
        }
    }

    fun onBrandClick(brandItem: BrandItem) {
        // A wrapped login url carries the real target in its "url" parameter
        val brandUrl = if (brandItem.brandUrl?.startsWith(
                BRAN_POST_URL_STR
            ) == true
        ) AuctionExecutorHelper.extractParam(
            brandItem.brandUrl,
            "url"
        ) else brandItem.brandUrl
        val title = brandItem.brandName
        if (LoginManager.isLoggedIn) {
            openUrl(title, brandUrl)
        } else {
            // The callback captures title and brandUrl, so the page opened after sign-in is the
            // one that was tapped; a failed sign-in does nothing.
            val callback: SignInCallback = object : SignInCallback {
                override fun onSuccess() {
                    openUrl(title, brandUrl)
                }

                override fun onFail() {}
            }

            SignInManager.signInWithListener(itemView.context, callback)
        }
    }
}
