package com.ebay.kr.auction.recentview.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.recentview.model.EmptyStateListItem
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.FooterInfoBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auctionui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.bindText
import com.ebay.kr.montelena.ViewTracker
import melritix.MelriTixHub
import melritix.MelriTixHub.MelriTix
import java.util.UUID

/**
 * Footer with customer centre, login/logout, terms and privacy links. Every link opens the in-app
 * browser through openWeb.
 */
class RecentViewFooterViewHolder(val parent: ViewGroup) :
    BindingViewHolder<EmptyStateListItem, FooterInfoBinding>(
        FooterInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ), EventKeyOwner {

    /**
     * Random per instance, so each holder's event observer carries its own key.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    init {

        binding.run {

            // Set once at creation. After that it changes only through the login/logout events
            // subscribed below.
            tvLogin.bindText(if (LoginManager.isLoggedIn()) "로그아웃" else "로그인")

            ViewTracker(tvCsCenter).run {
                setUniqueNameBuilder(CustomerCenterClickLabel())
                setClickListener(CustomerCenterClickListener(this@RecentViewFooterViewHolder))
                bindListeners()
            }

            ViewTracker(tvLogin).run {
                setUniqueNameBuilder(LoginButtonLabel())
                setClickListener(LoginButtonClickListener(this@RecentViewFooterViewHolder))
                bindListeners()
            }

            // Null company info hides the whole block. A null title from a link is passed on as an
            // empty string.
            val footerCompanyInfo = AppPreferences.getFooterCompanyInfo()
            if(footerCompanyInfo != null){
                cvFooterCompanyInfos.visibility = View.VISIBLE
                cvFooterCompanyInfos.setOpenWeb { link , title ->
                    openWeb(link, title ?: "")
                }
                cvFooterCompanyInfos.bind(footerCompanyInfo)
            }else{
                cvFooterCompanyInfos.visibility = View.GONE
            }

            ViewTracker(tvAgreement).run{
                setUniqueNameBuilder(AgreementClickLabel())
                setClickListener(TermsOfUseClickListener(this@RecentViewFooterViewHolder, this@RecentViewFooterViewHolder.binding))
                bindListeners()
            }

            ViewTracker(tvPrivacy).run{
                setUniqueNameBuilder(PrivacyClickLabel())
                setClickListener(PrivacyClickListener(this@RecentViewFooterViewHolder, this@RecentViewFooterViewHolder.binding))
                bindListeners()
            }
        }

        // The lifecycle owner is looked up from parent's view tree, so subscribing waits for
        // attachment. If no owner is found, nothing is subscribed and the label stays as first
        // set.
        if(itemView.isAttachedToWindow){
            // 현재 뷰가 부착되어 있으면 바로 구독
            parent.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                EventDispatcher.EventSubscriber(MelriTixHub.map).observeMerged(
                    lifecycleOwner, EventObserver(this) { _, _ ->
                        updateLoginButton()
                    }, MelriTix.IAC_LOGIN_SUCCESS, MelriTix.IAC_LOGOUT_SUCCESS)
            }
        }else{
            // 아직 부착되지 않았으면 부착 이벤트를 기다림
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // 한 번만 실행되도록 리스너 제거
                    itemView.removeOnAttachStateChangeListener(this)

                    parent.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                        EventDispatcher.EventSubscriber(MelriTixHub.map).observeMerged(
                            lifecycleOwner, EventObserver(this@RecentViewFooterViewHolder) { _, _ ->
                                updateLoginButton()
                            }, MelriTix.IAC_LOGIN_SUCCESS, MelriTix.IAC_LOGOUT_SUCCESS)
                    }
                }
                // Detach needs no handling: the listener removed itself on the first attach.
                override fun onViewDetachedFromWindow(v: View) { }
            })
        }
    }

    /**
     * Footer links are always opened with isEncode set to true.
     */
    internal fun openWeb(link: String, title: String) {
        WebBrowserActivity.open(itemView.context, WebBrowserActivityExtraData(link, isEncode = true, title = title))
    }

    /**
     * Uses the same rule as the label set in init, so both paths show the same text.
     */
    private fun updateLoginButton(){
        binding.run {
            tvLogin.bindText(if (LoginManager.isLoggedIn()) "로그아웃" else "로그인")
        }
    }
}
