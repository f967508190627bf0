/*
 * Shows a coupon or link action button and runs its click. Assigning actionButtonComponent pushes
 * colours, texts and the disabled, error and link flags into the data-bound layout through
 * property setters, each of which mirrors its value onto the binding. On a click, handleClick
 * either opens the model's landing URL or, for a coupon, hands the model to callBack. The callback
 * must reply with a success flag and a model; that reply reassigns actionButtonComponent and
 * clears loading. Each click on a non-null model then sends tracking data, preferring the landing
 * or coupon data and falling back to the model's own.
 */
package com.ebay.kr.auction.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import app.item.ItemTabElementModel.ActionButtonComponentModel
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ActionButtonBinding2
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager

class ActionComponentButton2(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * 쿠폰 데이터 설정
     * 설정 후 버튼의 상태를 표시
     */
    var actionButtonComponent: ActionButtonComponentModel? = null
        set(value) {
            field = value
            // A null model is stored, but the button keeps its current display.
            value ?: return
            binding.borderColor = value.borderColor
            binding.textColor = value.textColor

            // A landing model marks the button as an enabled link. btnText2 changes only when
            // buttonText2 is non-null; otherwise it keeps its earlier value.
            value.urlLandingData?.let { data ->
                urlLink = true
                disable = false
                btnText = data.buttonText
                data.buttonText2?.let { text ->
                    btnText2 = text
                }
            } ?: value.couponEventData?.let { data ->
                urlLink = false
                disable = false
                error = value.error
                btnText = data.buttonText
                data.buttonText2?.let { text -> btnText2 = text }
            }
            // A downloaded coupon disables the button, whichever branch ran above.
            if (value.couponEventData?.isCouponDownload == true) {
                disable = true
            }
            // Icon text priority: a disabled button shows the COMPLETE result text, then an error
            // shows the ERROR text, then an exposed non-zero count shows, for example, 3 as "3장".
            // Otherwise the text is empty, and a missing matching result text also gives empty.
            iconText = if (disable) {
                value.couponEventApplyResultButtonTexts?.firstOrNull { u ->
                    u.buttonType == "COMPLETE"
                }?.buttonText ?: ""
            } else if (error) {
                value.couponEventApplyResultButtonTexts?.firstOrNull { u ->
                    u.buttonType == "ERROR"
                }?.buttonText ?: ""
            } else if (value.couponEventData?.isCouponCountExpose == true && (value.couponEventData?.availableCouponCount ?: 0) != 0) {
                "${value.couponEventData?.availableCouponCount}장"
            } else ""
            // An empty URL leaves the loading animation unchanged.
            value.lottieLoadingJsonUrl?.let { url ->
                if (url.isNotEmpty())
                    binding.lvLoading.setAnimationFromUrl(url)
            }
        }
    /**
     * 콜백 설정
     * 버튼 클릭시 트리거
     * 버튼 상태 확인을 한 후 버튼 비/활성화 처리
     */
    var callBack: (
        (ActionButtonComponentModel, (Boolean, ActionButtonComponentModel?) -> Unit) -> Unit
    )? = null

    /**
     * 버튼 앞쪽 텍스트 설정
     */
    var btnText: String = ""
        set(value) {
            field = value
            binding.btnText = value
        }

    /**
     * 버튼 뒷쪽 텍스트 설정
     */
    var btnText2: String = ""
        set(value) {
            field = value
            binding.btnText2 = value
        }

    /**
     * 아이콘 텍스트 설정
     */
    var iconText: String = ""
        set(value) {
            field = value
            binding.iconText = value
        }

    /**
     * 버튼 비활성 상태 설정
     */
    var disable: Boolean = false
        set(value) {
            field = value
            binding.disable = value
        }

    /**
     * 버튼 오류 상태 설정
     */
    var error: Boolean = false
        set(value) {
            field = value
            binding.error = value
        }

    /**
     * 버튼 로딩 상태 설정
     */
    var loading: Boolean = false
        set(value) {
            field = value
            binding.loading = value
        }

    var urlLink: Boolean = false
        set(value) {
            field = value
            binding.urlLink = value
        }

    /**
     * 버튼 자동 생성
     * 바로 부착
     */
    val binding: ActionButtonBinding2 by lazy {
        // Inflated with this view as the parent for layout params, but not attached; init adds the
        // root.
        DataBindingUtil.inflate<ActionButtonBinding2>(
            LayoutInflater.from(context),
            R.layout.section_action_btn_component2,
            this,
            false
        )
    }

    init {
        // This first access to binding inflates the layout, and adding its root here is what puts
        // the button on screen.
        addView(binding.root)
        // Hands this view to the layout's button variable.
        binding.button = this@ActionComponentButton2
    }

    /**
     * 버튼 클릭시 실행되는 함수
     */
    fun handleClick(v: View) {
        // With a null model, a click does nothing, not even tracking.
        actionButtonComponent?.let { component ->
            val landingData = component.urlLandingData
            val uts: UtsTrackingData? = if (landingData != null) {
                // A landing URL is opened on every click, with no loading or error guard.
                ExecutorFactory.create(context, landingData.landingUrl)
                    .execute(context)
                landingData.uts
            } else component.couponEventData?.let { coupon ->
                if (!component.error && !coupon.isCouponDownload && !loading) {
                    LoginManager.isLoggedIn
                    // Reached only for an error-free coupon that is not yet downloaded and has no
                    // request in flight. The loading flag is what blocks repeat taps until the
                    // callback replies.
                    if (LoginManager.isLoggedIn) {
                        // Without a callBack, nothing is requested and loading stays false, but
                        // the click is still tracked.
                        callBack?.let { block ->
                            loading = true
                            // On success, the reply model replaces the current one. On failure,
                            // the current model is reassigned, which reruns the setter. Only after
                            // that are error and the ERROR icon text set, so the setter's
                            // recompute cannot overwrite them.
                            block(component) { success, m ->
                                actionButtonComponent =
                                    if (success) m else actionButtonComponent
                                if (!success) {
                                    error = true
                                    iconText = component.couponEventApplyResultButtonTexts?.firstOrNull { u ->
                                        u.buttonType == "ERROR"
                                    }?.buttonText ?: ""
                                }
                                // loading is cleared last, after the display has been redrawn from
                                // the reply.
                                loading = false
                            }
                        }
                    } else {
                        // Logged-out users are sent to sign-in without a request, so the coupon
                        // must be tapped again after login.
                        SignInManager.startSignIn(context)
                    }
                }
                coupon.uts
            }
            // Landing or coupon tracking data wins. The model's own uts is used when that is null
            // or the model has neither.
            v.sendTracking(uts ?: component.uts)
        }
    }
}
