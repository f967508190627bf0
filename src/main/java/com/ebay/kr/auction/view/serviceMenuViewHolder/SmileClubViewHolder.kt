package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceSmileClubMemberInfoM
import com.ebay.kr.auction.data.serviceMenu.SmileClubMember
import com.ebay.kr.auction.databinding.SmileClubHeaderBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.data.entity.smileservice.SmileClubMemberStatus
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics

class SmileClubViewHolder(
    group: ViewGroup,
    private val binding: SmileClubHeaderBinding = SmileClubHeaderBinding.inflate(LayoutInflater.from(group.context), group, false)
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        val member = item as SmileClubMember

        binding.run {
            // Nothing in this block runs when smileClubStatusInfo is null.
            member.data.SmileClubStatusInfo?.run {
                backcolor = "#FFFFFF"
                color = highLightColorCode
                tvSmileClubLightTitle.text = AuctionTextUtils.createColoredText(itemView.context, mainTitle, highLightText, highLightColorCode)
                tvSmileClubLightTitleSub.text = subTitle
            }
        }
        // Sets the user type property only for FreeTrial or Paid members. This method never sets
        // it back to false.
        if (member.data.MemberStatus == SmileClubMemberStatus.FreeTrial.value || member.data.MemberStatus == SmileClubMemberStatus.Paid.value) {
            GoogleTagAnalytics.setUserTypeProperty(true)
        }

        // The holder is passed so each button's click listener can reach openWebPage.
        setSmileClubButton(this, member.data, binding)
    }

    private fun setSmileClubButton(holder: SmileClubViewHolder, data: AuctionServiceSmileClubMemberInfoM, binding: SmileClubHeaderBinding) {
        // With no buttons, both are made INVISIBLE, so they keep their layout space.
        if (!data.SmileClubButtonList.isNullOrEmpty()) {
            data.SmileClubButtonList?.getOrNull(0)?.let { item ->
                binding.tvLeftButtonText.text = item.title
                binding.clLeftButton.apply {
                    visibility = View.VISIBLE
                    // The index tells the listener which button was clicked: 0 for left, 1 for
                    // right.
                    setOnClickListener(SmileClubClickListener(item, this, holder, 0))
                }
            }

            data.SmileClubButtonList?.getOrNull(1)?.let { item ->
                binding.tvRightButtonText.text = item.title
                binding.clRightButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(SmileClubClickListener(item, this, holder, 1))
                }
            } ?: run {
                binding.clRightButton.hide()
            }
        } else {
            binding.clLeftButton.visibility = View.INVISIBLE
            binding.clRightButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens the in-app browser and passes the current login state with the URL.
     */
    fun openWebPage(url: String) {
        WebBrowserActivity.open(itemView.context,
            WebBrowserActivityExtraData(url, LoginManager.isLoggedIn))
    }
}
