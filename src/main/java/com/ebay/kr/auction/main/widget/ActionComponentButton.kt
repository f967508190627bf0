/*
 * Shows an action button bound to a ShowAllClickListener.ActionButtonComponent, either as a plain
 * link or as a payment button, and handles its clicks. Assigning the component fills the mutable
 * flags, and each flag's setter writes its value straight into the data binding. A click either
 * opens the landing URL, or, for an enabled payment button with a signed-in user, sets loading and
 * hands the component to callBack. The completion passed to callBack reaches apiResult, which
 * rebinds the component and clears loading. Every click then sends a view event built from the
 * chosen tracking data.
 */
package com.ebay.kr.auction.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ActionComponentBinding
import com.ebay.kr.auction.signin.LoginLauncher
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.montelena.ViewEventTracker
import model.ShowAllClickListener

class ActionComponentButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated lazily without being attached; init adds its root, so it is first
     * accessed during construction.
     */
    val binding by lazy {
        ActionComponentBinding.inflate(LayoutInflater.from(context), this, false)
    }

    var actionButtonComponent: ShowAllClickListener.ActionButtonComponent? = null
        set(value) {
            field = value
            // A null component is stored, but every previously bound value stays in place.
            value?.let {
                binding.setBgColor(value.bgColor)
                binding.setTitle(value.title)
                it.urlLink?.let { urlLink ->
                    urlLink.buttonText?.let { text ->
                        btnText = text
                        disable = false
                        this.urlLink = true
                        // This returns from the setter, so a link with button text skips payment
                        // handling; a link without button text falls through to the payment
                        // branch.
                        return
                    }
                }
                it.payment?.let { payment ->
                    urlLink = false
                    smileButton = it.isSmileButton

                    // successString takes the text of the last COMPLETE entry and loadingString
                    // that of the last ERROR entry, each falling back to an empty string.
                    val successString = it.statusTexts?.lastOrNull { data->
                        data.type == "COMPLETE"
                    }?.text ?: ""
                    val loadingString = it.statusTexts?.lastOrNull { data->
                        data.type == "ERROR"
                    }?.text ?: ""

                    availableCouponCount = payment.availableCouponCount
                    isCouponCountExpose = payment.isCouponCountExpose

                    error = it.isError
                    // disable is reset first, so a disabled state from an earlier component does
                    // not carry over when payment.isDisabled is false.
                    disable = false

                    if (payment.isDisabled) {
                        disable = true
                    }
                    // Error wins over disabled: isError true with isDisabled true shows the ERROR
                    // text, while isError false with isDisabled true shows the COMPLETE text, or
                    // an empty label if there is none.
                    btnText = if (error) {
                        loadingString
                    } else if (disable) {
                        successString
                    } else {
                        payment.buttonText
                    }

                    // The animation is loaded only for a non-empty URL; otherwise the previously
                    // set animation stays.
                    it.loadingAnimationUrl?.let { it.takeIf { it.isNotEmpty() }?.also {
                        binding.lvLoading.setAnimationFromUrl(it)
                    }}
                }
            }
        }

    var availableCouponCount = 0
        set(value) {
            field = value
            binding.setAvailableCouponCount(value)
        }
    var disable = false
        set(value) {
            field = value
            binding.setDisable(value)
        }
    var error = false
        set(value) {
            field = value
            binding.setError(value)
        }
    var isCouponCountExpose = false
        set(value) {
            field = value
            binding.setIsCouponCountExpose(value)
        }
    var loading = false
        set(value) {
            field = value
            binding.setLoading(value)
        }
    var urlLink = false
        set(value) {
            field = value
            binding.setUrlLink(value)
        }

    var btnText: String = ""
        set(value) {
            field = value
            binding.setBtnText(value)
        }

    var smileButton = true
        set(value) {
            field = value
            binding.setSmileButton(value)
        }
    var useBottomPadding = true
        set(value) {
            field = value
            binding.setUseBottomPadding(value)
        }

    init {
        addView(binding.root)
        binding.setClickHandler(this)
        // A property initializer does not run its custom setter, so the default padding flag is
        // written to the binding here; the other flags reach the binding only when assigned.
        binding.setUseBottomPadding(useBottomPadding)
    }

    // Applies the coupon request result; a null result marks the current component as failed.
    private fun apiResult(result: ShowAllClickListener.ActionButtonComponent?) {
        if (result != null) {
            actionButtonComponent = result
        } else {
            // Reassigning reruns the setter, so the stored component now carries apiFailed and is
            // bound again.
            actionButtonComponent = actionButtonComponent?.apply { apiFailed = true }
        }
        binding.clCoupon.sendAccessibilityEventDelay(4)
        // loading is cleared last, which lets onButtonClick accept payment clicks again.
        loading = false
    }

    fun onButtonClick() {
        actionButtonComponent?.let { actionButtonComponent ->
            val areaData = when {
                actionButtonComponent.urlLink != null -> {
                    actionButtonComponent.urlLink?.let { urlLink ->
                        ExecutorFactory.openLandingUrl(
                            context = context,
                            url = urlLink.landingUrl)
                        urlLink.tracking
                    }
                }
                actionButtonComponent.payment != null -> {
                    val payComponent = actionButtonComponent.payment

                    // 로그인 체크
                    if (actionButtonComponent.isError
                            .not() && (actionButtonComponent.payment.isDisabled || loading).not()) {
                        // Clicks are ignored while the component is in error, disabled or loading.
                        // loading stays true until the completion runs apiResult, and with no
                        // callBack set nothing is requested.
                        if (SignInManager.isSignedIn()) {
                            callBack?.let { callback ->
                                loading = true
                                callback.invoke(actionButtonComponent) { apiResult(it) }
                            }
                        } else LoginLauncher.open(context)
                    }

                    payComponent?.tracking
                }
                else -> null
            } ?: actionButtonComponent.tracking

            val eventTracker = ViewEventTracker(view = binding.clCoupon)
            // The area code and origin are set only when non-empty, but the event is sent in every
            // case.
            areaData?.takeIf { areaData -> areaData.takeIf { it.areaCode.isNullOrEmpty().not() } != null }
                ?.also { areaData ->
                    val areaCode = areaData.areaCode ?: ""
                    eventTracker.setAreaCode { areaCode }
                    areaData.takeIf { it.origin.isNullOrEmpty().not() }
                        ?.also { eventTracker.setOrigin { areaData.origin } }
                }

            eventTracker.send()
        }
    }

    /**
     * Receives the component and a completion, which the owner calls with the updated component,
     * or with null on failure.
     */
    var callBack: ((ShowAllClickListener.ActionButtonComponent, (ShowAllClickListener.ActionButtonComponent?) -> Unit) -> Unit)? = null
}
