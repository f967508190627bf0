/*
 * Inflates the divider layout into itself once, at construction; CertInfoView places one between
 * consecutive detail rows.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.auction.R

class VipInfoDividerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.vip_info_divider, this, true)
    }
}
