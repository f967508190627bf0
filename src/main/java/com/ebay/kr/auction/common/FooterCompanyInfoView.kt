/*
 * Builds a collapsible block of seller information. bindCompanyInfo sets the company name as a
 * toggle, clears and hides the container, then adds one row per CompanyInfo, with one text line
 * per InfoContent. A content line that has landingText becomes a clickable span. Its click goes
 * through clickClickableSpan to openWeb or startPhone, then sends tracking through
 * montelenaSender. The three lateinit callbacks and the sender are all assigned in init, so they
 * exist before any click. openWeb does nothing until a caller replaces it, as FooterView does.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.auction.benchmarkable.common.SpanTextUtil
import com.ebay.kr.auction.benchmarkable.databinding.CompanyInfoBinding
import com.ebay.kr.auction.benchmarkable.databinding.InfoContentBinding
import com.ebay.kr.auction.benchmarkable.databinding.InfoTitleBinding
import com.ebay.kr.mage.common.extension.safeStartActivity
import tracking.MontelenaSender

/**
 * 푸터 - 통신판매회사 정보 뷰
 */
class FooterCompanyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    override var binding: CompanyInfoBinding? = null,
) : FrameLayout(context, attrs), BindingOwner<CompanyInfoBinding> {

    /**
     * Receives the URL and optional title of http or https links. The default from init ignores
     * both.
     */
    lateinit var openWeb: (String, String?) -> Unit

    /**
     * Receives only the part after "tel:" from a tel link.
     */
    internal lateinit var startPhone: (String) -> Unit

    /**
     * Created once in init and shared by every clickable content line in every row.
     */
    internal lateinit var montelenaSender: MontelenaSender

    init {
        // The layout is inflated without attaching, then added explicitly, so its root is this
        // FrameLayout's child and can be passed to bind.
        val root = LayoutInflater.from(context).inflate(R.layout.footer_company_info_view, this, false)
        addView(root)
        binding = CompanyInfoBinding.bind(root)

        startPhone = { phoneNumber ->
            startPhone(phoneNumber)
        }

        openWeb = { _, _ -> }

        montelenaSender = MontelenaSender()
    }

    /**
     * 전화 다이얼 화면을 연다.
     */
    private fun startPhone(phoneNumber: String) {
        // ACTION_DIAL only fills the number into the dialer; it does not place the call.
        context.safeStartActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    /**
     * 링크 값의 스킴에 따라 웹 화면을 열거나 전화를 건다.
     */
    private fun clickClickableSpan(view: View, value: String?, title: String?) {
        // A null URL makes the click do nothing.
        value?.let {
            // Schemes other than http, https and tel are ignored. For tel, a null scheme-specific
            // part is skipped.
            when (Uri.parse(it).scheme) {
                "http", "https" -> openWeb(it, title)
                "tel" -> Uri.parse(it).schemeSpecificPart?.let { phoneNum -> startPhone.invoke(phoneNum) }
            }
        }
    }

    /**
     * 통신 판매 정보를 스택뷰로 추가될 Row 형태의 View 를 생성
     */
    private fun createCompanyInfoRowView(
        binding: CompanyInfoBinding,
        item: FooterCompanyInfo.CompanyInfo
    ): LinearLayoutCompat {
        // Each row is inflated against llLayoutCompanyInfos without attaching. bindCompanyInfo
        // then adds it with its own layout params.
        return InfoTitleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.footer_company_info_view_row, binding.llLayoutCompanyInfos, false)
        ).apply {
            tvInfoTitle.text = item.infoTitle

            item.infoContents.forEach { infoContent ->
                llInfoContents.addView(
                    InfoContentBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.footer_company_info_view_content_row, llInfoContents, false)
                    ).apply {
                        val landingText = infoContent.landingText
                        // A null landingText gives plain text. Otherwise the full text,
                        // landingText, color #333333 and a click handler go to SpanTextUtil.
                        if (landingText != null) { // Link 형태 처리
                            tvInfoContent.apply {
                                // Clickable spans only receive taps with LinkMovementMethod. The
                                // transparent highlight hides the pressed background.
                                movementMethod = LinkMovementMethod.getInstance()
                                highlightColor = Color.TRANSPARENT
                                text = SpanTextUtil.getSpanTextChange(
                                    infoContent.text,
                                    landingText,
                                    "#333333",
                                    true,
                                    true,
                                    { view ->
                                        clickClickableSpan(view, infoContent.landingUrl, infoContent.landingTitle)
                                        // Tracking is sent after the link is handled, and only
                                        // when the content has a tracking value.
                                        infoContent.tracking?.let {
                                            montelenaSender.track(view, it)
                                        }
                                    }
                                )
                            }
                        } else { // 일반 텍스트 형태 처리
                            tvInfoContent.text = infoContent.text
                        }
                    }.root,
                    LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // Gives a 1dp gap using the system density. For example, a density of 3.0
                        // gives 3px.
                        topMargin = (1 * Resources.getSystem().displayMetrics.density).toInt()
                    }
                )
            }
        }.root
    }

    /**
     * 바인딩 정보를 기반으로 UI 정보 업데이트
     */
    fun bindCompanyInfo(footerCompanyInfo: FooterCompanyInfo) {
        // Nothing is updated while binding is null.
        binding?.apply {
            tvCorpInfoExpand.text = footerCompanyInfo.companyName
            // Rebinding clears old rows and collapses the panel, so no earlier rows or expanded
            // state carry over.
            llLayoutCompanyInfos.removeAllViews()
            tvCorpInfoExpand.isSelected = false
            llLayoutCompanyInfos.visibility = View.GONE
            // 회사명을 누르면 정보 영역을 펼치거나 접는다
            tvCorpInfoExpand.setOnClickListener {
                // isSelected holds the expanded state, and the container's visibility follows it
                // on each tap.
                tvCorpInfoExpand.isSelected = !tvCorpInfoExpand.isSelected
                llLayoutCompanyInfos.isVisible = tvCorpInfoExpand.isSelected
            }

            // 설정되어 있는 정보 ui 갱신작업
            footerCompanyInfo.companyInfos.forEach {
                llLayoutCompanyInfos.addView(
                    createCompanyInfoRowView(this, it),
                    LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }
}
