/*
 * Renders a certification card with a title, an image, a column of detail rows and an optional
 * list of safety texts. The constructor inflates and binds the layout, so binding is set before
 * setData runs. Each detail row is a VipInfoView, with a VipInfoDividerView between rows, and the
 * safety section is shown or hidden through its group.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.vip.CertDetail
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.CertInfoBinding
import com.ebay.kr.mage.common.ImageLoader

class CertInfoView : LinearLayout {

    var binding: CertInfoBinding? = null

    constructor(context: Context?) : super(context) {
        // The root is inflated without attaching so it can be added explicitly and then bound;
        // binding is non-null from here on.
        val view = LayoutInflater.from(this.context).inflate(R.layout.cert_info, this, false)
        addView(view)
        bindChildViews(view)
    }

    private fun bindChildViews(view: View) {
        binding =
            CertInfoBinding.bind(view)
    }

    val certDetailContainer: ViewGroup?
        get() = binding?.itemCertDetailContainer

    /**
     * Rows are appended to what the containers already hold, and neither container is cleared
     * while safety texts are present.
     */
    fun setData(certDetail: CertDetail) {
        binding?.run {
            itemCertTitleText.text = certDetail.title
            val context = context
            ImageLoader.displayImageSimple(context, certDetail.imageUrl, itemCertImage)

            certDetail.detail?.forEach { data ->
                VipInfoView(context).apply {
                    this.bindVipInfo(
                        "\uC778\uC99D\uC815\uBCF4",
                        data
                    )
                    itemCertDetailContainer.addView(this)
                    // Adds a divider after every entry except the last by position: three entries
                    // give row, divider, row, divider, row.
                    if (certDetail.detail.orEmpty().indexOf(data) != certDetail.detail.orEmpty().size - 1) {
                        itemCertDetailContainer.addView(VipInfoDividerView(context = context))
                    }
                }
            }

            if (!certDetail.safetyTexts.isNullOrEmpty()) {
                safetyCertGroup.visibility = VISIBLE
                val certCount = certDetail.safetyTexts?.size ?: 0
                repeat(certCount){ index ->
                    val safetyCertText = certDetail.safetyTexts?.getOrNull(index)
                    val safetyCertView = LayoutInflater.from(context).inflate(R.layout.list_item_safety_cert, safetyCertContainer, false)
                    safetyCertContainer.addView(safetyCertView)
                    safetyCertView.findViewById<View>(R.id.list_item_cert_text)
                        .findViewById<TextView>(R.id.list_item_cert_text).text = safetyCertText
                    // Spaces each safety text 6dp from the next; with three texts the first two
                    // get the margin and the last gets none.
                    if (index < certCount - 1) {
                        (safetyCertView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = AuctionTextUtils.dpToPx(context,6f)
                    }
                }
            } else {
                // With no texts, earlier rows are dropped and the whole group is hidden.
                safetyCertContainer.removeAllViews()
                safetyCertGroup.visibility = GONE
            }
        }
    }
}
