/*
 * Shows a coupon download or link button whose look follows an ActionButtonComponentModel.
 * Assigning actionButtonComponent sets colours, the link and disabled flags, the smile and stock
 * fields and the button text through setters that each mirror their value onto the CouponBinding.
 * On a click, handleClick either opens a landing URL or, for a coupon, passes the model to
 * callBack. The reply model, or the current model after setError, is reassigned so that the setter
 * redraws the button. Each click on a non-null model is then tracked on the coupon container, with
 * an optional area code and origin.
 */
package com.ebay.kr.auction.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.item.ItemTabElementModel.ActionButtonComponentModel
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.CouponBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.montelena.ViewTracker

class CouponButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * 쿠폰 데이터 설정
     * 설정 후 버튼의 상태를 표시
     */
    var actionButtonComponent: ActionButtonComponentModel? = null
        set(value) {
            field = value
            // A null model is stored, but the display stays as it was.
            value ?: return
            binding.borderColor = value.borderColor
            binding.textColor = value.textColor

            // A landing with button text shows it as an enabled link and returns from the whole
            // setter, which skips the coupon fields. A landing without text falls through to the
            // coupon branch.
            value.urlLandingData?.buttonText?.let { text ->
                btnText = text

                disable = false
                urlLink = true

                return
            }

            value.couponEventData?.let { data ->
                urlLink = false
                disable = false

                smileButton = value.smileButton
                availableCouponCount = data.availableCouponCount
                isCouponCountExpose = data.isCouponCountExpose

                error = value.error

                var downloadError = ""
                var downloaded = ""

                // Only COMPLETE and ERROR entries are used. If a type repeats, the last entry
                // wins, and a null text becomes empty.
                value.couponEventApplyResultButtonTexts?.onEach { u ->
                    when (u.buttonType) {
                        "COMPLETE" -> downloaded =
                            u.buttonText ?: ""

                        "ERROR" -> downloadError =
                            u.buttonText ?: ""
                    }
                }

                if (data.isCouponDownload) {
                    disable = true
                }

                // Text priority: an error shows the ERROR text, a downloaded coupon shows the
                // COMPLETE text, and otherwise the coupon's own button text is shown. For example,
                // a coupon that is both in error and downloaded still shows the ERROR text.
                btnText = if (error) {
                    downloadError
                } else if (disable) {
                    downloaded
                } else {
                    data.buttonText
                }

                // The loading animation is set only for coupons, and only from a non-empty URL.
                value.lottieLoadingJsonUrl?.let { url ->
                    if (url.isNotEmpty())
                        binding.lvLoading.setAnimationFromUrl(url)
                }
            }
        }
    /**
     * 콜백 설정
     * 버튼 클릭시 트리거
     * 버튼 상태 확인을 한 후 버튼 비/활성화 처리
     */
    var callBack: (
        (ActionButtonComponentModel, (ActionButtonComponentModel?) -> Unit) -> Unit
    )? = null

    /**
     * 버튼 텍스트 설정
     */
    var btnText: String = ""
        set(value) {
            field = value
            binding.btnText = value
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

    /**
     * 버튼 스마일 상태 설정
     */
    var smileButton: Boolean = false
        set(value) {
            field = value
            binding.smileButton = value
        }

    /**
     * URL Link 상태 설정
     */
    var urlLink: Boolean = false
        set(value) {
            field = value
            binding.urlLink = value
        }

    /**
     * 재고수량 설정
     */
    var availableCouponCount: Int = 0
        set(value) {
            field = value
            binding.availableCouponCount = value
        }

    /**
     * 재고수량 표시 여부 설정
     */
    var isCouponCountExpose: Boolean = false
        set(value) {
            field = value
            binding.isCouponCountExpose = value
        }

    /**
     * 하단 여백 설정
     */
    var useBottomPadding: Boolean = false
        set(value) {
            field = value
            binding.useBottomPadding = value
        }

    /**
     * Binding building using [CouponBindingInflater].
     */
    val binding: CouponBinding by lazy(CouponBindingInflater(this))

    init {
        // This first access to binding inflates the layout. The root is added here because the
        // inflater does not attach it.
        addView(binding.root)
        // 9 is the layout's button variable, whose clicks come back to handleClick.
        binding.setVariable(9, this)
    }

    /**
     * 버튼 클릭시 실행되는 함수
     */
    fun handleClick() {
        // With no model, a click does nothing, not even tracking.
        actionButtonComponent?.let { component ->
            val landingData = component.urlLandingData
            val uts: UtsTrackingData? = if (landingData != null) {
                ExecutorFactory.create(context, landingData.landingUrl).execute(context)
                landingData.uts
            } else component.couponEventData?.let { coupon ->
                if (!component.error && !coupon.isCouponDownload && !loading) {
                    // Reached only for an error-free coupon that is not yet downloaded and has no
                    // request in flight, so loading blocks repeat taps until the reply arrives.
                    if (LoginManager.isLoggedIn) {
                        // Without a callBack, nothing is requested and loading stays false.
                        callBack?.let { callBackFunc ->
                            loading = true
                            // A null reply keeps the current model: setError is called on it and
                            // it is assigned back, so the setter redraws from it. If the current
                            // model is also null, the setter returns early.
                            callBackFunc(component) { m ->
                                actionButtonComponent = m ?: actionButtonComponent?.let {
                                    it.setError()
                                    it
                                }
                                // Sends TYPE_VIEW_SELECTED on the coupon container after the
                                // redraw, and then loading is cleared.
                                binding.clCoupon.sendAccessibilityEventDelay(AccessibilityEvent.TYPE_VIEW_SELECTED)
                                loading = false
                            }
                        }
                    } else {
                        // Logged-out users are sent to sign-in without a request, so the tap must
                        // be repeated after login.
                        SignInManager.startSignIn(context)
                    }
                }
                coupon.uts
            }

            // Landing or coupon tracking data is preferred, with the model's own uts as the
            // fallback.
            val trackingData = uts ?: component.uts
            val tracker = ViewTracker(binding.clCoupon)
            if (trackingData != null) {
                val areaCode = trackingData.areaCode
                // An origin is attached only when an area code is also present; for example, an
                // origin with an empty area code sets neither.
                if (!areaCode.isNullOrEmpty()) {
                    tracker.uniqueName(AreaCodeProvider(areaCode))
                    val origin = trackingData.origin
                    if (!origin.isNullOrEmpty()) {
                        tracker.origin = OriginProvider(trackingData)
                    }
                }
            }
            // The click is tracked even without tracking data, just with no unique name or origin.
            tracker.trackClick()
        }
    }
}
