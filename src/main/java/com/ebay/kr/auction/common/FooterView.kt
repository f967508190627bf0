/*
 * Sets up a footer where several child views get click tracking through ViewTracker, each paired
 * with a name builder and a click listener. The company info block is shown only when
 * AppPreferences returns saved info. Its web links are routed to openWeb, which opens
 * WebBrowserActivity. The login label is set once during construction, then again on each
 * login-success or logout-success event, which is subscribed through the view tree's lifecycle
 * owner once the view is attached.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.auction.databinding.FooterInfoBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.montelena.ViewTracker
import melritix.MelriTixHub
import java.util.UUID

/**
 * 고객센터, 로그인, 통신판매업자 정보, 이용약관, 개인정보처리방침 링크를 표시하는 푸터 뷰
 */
class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EventKeyOwner {

    /**
     * A random key, different for every FooterView instance.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * Inflates into this view with attachToRoot true on first access. Because init reads it,
     * inflation happens during construction.
     */
    val binding: FooterInfoBinding by lazy {
        FooterInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // 로그인/로그아웃 이벤트를 받아 로그인 버튼 문구를 갱신한다
        doOnAttach {
            // If no lifecycle owner is found on attach, no subscription is made, and the label
            // won't refresh on login changes.
            this.findViewTreeLifecycleOwner()?.let { owner ->
                EventDispatcher.EventSubscriber(MelriTixHub.getEventMap())
                    .observeMerged(
                        owner,
                        EventObserver(this) { _, _ -> updateLoginButton() },
                        MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS,
                        MelriTixHub.MelriTix.IAC_LOGOUT_SUCCESS
                    )
            }
        }

        with(binding) {
            ViewTracker(tvCsCenter).apply {
                setUniqueNameBuilder(ProductBuildIdProvider())
                setClickListener(FooterClickListener(this@FooterView))
                bindListeners()
            }

            ViewTracker(tvLogin).apply {
                setUniqueNameBuilder(LoginBuildIdProvider())
                setClickListener(FooterLoginClickListener(context, this@FooterView))
                bindListeners()
            }

            // When no saved info exists, the block is set to GONE.
            AppPreferences.getFooterCompanyInfo()?.let {
                cvFooterCompanyInfos.apply {
                    visibility = VISIBLE
                    // Replaces FooterCompanyInfoView's no-op default before binding, so link
                    // clicks open the in-app browser.
                    openWeb = { url, title -> this@FooterView.openWeb(url, title) }
                    bindCompanyInfo(it)
                }
            } ?: run {
                cvFooterCompanyInfos.visibility = GONE
            }

            ViewTracker(tvAgreement).apply {
                setUniqueNameBuilder(ClientIdProvider())
                setClickListener(TermsClickListener(this@FooterView, binding))
                bindListeners()
            }

            ViewTracker(tvPrivacy).apply {
                setUniqueNameBuilder(AltClientIdProvider())
                setClickListener(PrivacyClickListener(this@FooterView, binding))
                bindListeners()
            }

            // Same check as updateLoginButton, so the label is correct before any event arrives.
            if (LoginManager.isLoggedIn()) {
                tvLogin.setPrecomputedText("로그아웃")
            } else {
                tvLogin.setPrecomputedText("로그인")
            }
        }
    }

    fun openWeb(url: String, title: String?) {
        WebBrowserActivity.open(context, WebBrowserActivityExtraData(url, true, title))
    }

    fun updateLoginButton() {
        with(binding) {
            if (LoginManager.isLoggedIn()) {
                tvLogin.setPrecomputedText("로그아웃")
            } else {
                tvLogin.setPrecomputedText("로그인")
            }
        }
    }
}
