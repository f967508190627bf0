/*
 * Turns the settings screen's server data and stored preferences into LiveData: a one-click
 * payment summary, four notification agreement toggles, two locally stored access agreements, and
 * progress, alert and error signals. Agreement reads and writes go through the repository, using
 * request parameters built from the stored FCM token and device details. Each agreement call shows
 * the progress signal first and hides it again on success, on failure, or through the exception
 * handler. When the server refuses a change or a save fails, the matching toggle is set back to
 * the opposite of the requested value and an error signal is raised. Contact and gallery
 * agreements never reach the network and live only in shared preferences.
 */
package com.ebay.kr.auction.settings.ui

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.getCarrierName
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import com.ebay.kr.auction.settings.data.SettingRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.postOrSetValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import log.AppLogger
import app.payment.oneclick.OneClickPaymentModel
import payment.settings.OneClickSettingResponse
import payment.settings.PushAgree
import payment.settings.RequestParam

class SettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * One repository instance is created here and shared by every load and save call in this view
     * model.
     */
    internal val repository = SettingRepository()

    private val _oneClickPaymentModel = MutableLiveData<OneClickPaymentModel>()
    /**
     * The model is visible whenever the response has a oneClickPayment section, and marked failed
     * when its enabled flag is absent or its result code is -1; for example, a section with
     * enabled true and code -1 gives visible, enabled and failed.
     */
    fun loadOneClickPayment() {
        viewModelScope.launch {
            runCatching { repository.getSetting() }.onSuccess {
                // Nothing is published when the response itself is missing
                if (it != null) {
                    _oneClickPaymentModel.postOrSetValue(
                        OneClickPaymentModel(
                            title = it.oneClickPayment?.title,
                            description = it.oneClickPayment?.description,
                            content = it.oneClickPayment?.popupInfo?.content,
                            oneClickPaymentEnabled = it.oneClickPayment?.oneClickPaymentEnabled ?: false,
                            isVisible = it.oneClickPayment != null,
                            isFailed = it.oneClickPayment?.oneClickPaymentEnabled == null || it.oneClickPayment?.resultCode?.code == -1
                        )
                    )
                }
            }.onFailure {
                // A thrown request still shows the section, marked as failed, rather than hiding
                // it.
                _oneClickPaymentModel.postOrSetValue(
                    OneClickPaymentModel(
                        isVisible = true,
                        isFailed = true
                    )
                )
            }
        }
    }

    val clickOneClickPayment = MutableLiveData<OneClickSettingResponse?>()

    val processPushAgree: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val adPushAgree: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val adSmsAgree: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val adEmailAgree: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _progressBarVisible: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val progressBarVisible: LiveData<Event<Boolean>>
        get() = _progressBarVisible
    private val _showAlertDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showAlertDialog: LiveData<Event<Unit>>
        get() = _showAlertDialog
    private val _showErrorMessage: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showErrorMessage: LiveData<Event<Unit>>
        get() = _showErrorMessage
    /**
     * Holds the agreement most recently sent by saveAgreement; refreshPushAgreements clears it
     * before reloading.
     */
    var lastRequest: PushAgree? = null

    // 연락처 접근권한 이용 동의 여부
    private val _contactAccessAgree: MutableLiveData<Event<Boolean>> =
        MutableLiveData(
            Event(
                AppPreferences.getPrefs().getBoolean("KEY_IS_CONTACT_ACCESS_AGREE", false)
            )
        )
    val contactAccessAgree: LiveData<Event<Boolean>>
        get() = _contactAccessAgree


    /**
     * Seeded once from preferences when the view model is built, like the contact flag, so it
     * changes afterwards only through setGalleryAccessAgree.
     */
    private val _galleryAccessAgree: MutableLiveData<Event<Boolean>> =
        MutableLiveData(
            Event(
                AppPreferences.getPrefs().getBoolean("KEY_IS_GALLERY_ACCESS_AGREE", false)
            )
        )
    val galleryAccessAgree: MutableLiveData<Event<Boolean>>
        get() = _galleryAccessAgree


    val oneClickPaymentModel: LiveData<OneClickPaymentModel> get() = _oneClickPaymentModel



    fun refreshPushAgreements() {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                lastRequest = null
                _progressBarVisible.value = Event(true)
                // Throws when no FCM token is stored; runCatching turns that into the failure
                // branch, which logs and hides progress.
                val param = createRequestParams()

                repository.getReceiveAgree(param)
            }.onSuccess {
                for (agree in it) {
                    // Only an exact "Y" ticks a box; "N", any other text or a null value leaves it
                    // unticked.
                    val isChecked = agree.agreeYn?.equals("Y") ?: false
                    updateCheckBoxUi(agree.type, isChecked)
                }

                _progressBarVisible.value = Event(false)
            }.onFailure { error ->
                AppLogger.logException(error)

                _progressBarVisible.value = Event(false)
            }
        }
    }

    fun saveAgreement(agreeType: PushAgree.AgreeType, isChecked: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                _progressBarVisible.value = Event(true)
                lastRequest = PushAgree(agreeType, if (isChecked) "Y" else "N")
                // If the elvis branch runs, the block yields null, which onSuccess handles the
                // same way as a refused change.
                val param = createRequestParams(listOf(lastRequest ?: return@runCatching null))
                // Only the first result is read; an empty result list throws, and the failure
                // branch reverts the toggle and raises the error.
                repository.setReceiveAgree(param)[0]
            }.onSuccess {
                if (it?.isChangeAgreement == true) {
                    // PP 동의여부는 Alert이 나오지 않도록한다.
                    if (it.type != PushAgree.AgreeType.PP)
                        _showAlertDialog.value = Event(Unit)
                } else {
                    // Reverts the toggle; for example, ticking AP with isChecked true and getting
                    // isChangeAgreement false sets adPushAgree back to false and fires the error
                    // message.
                    updateCheckBoxUi(agreeType, !isChecked)
                    _showErrorMessage.value = Event(Unit)
                }

                _progressBarVisible.value = Event(false)
            }.onFailure { error ->
                updateCheckBoxUi(agreeType, !isChecked)
                AppLogger.logException(error)
                _showErrorMessage.value = Event(Unit)
                _progressBarVisible.value = Event(false)
            }
        }
    }

    /**
     * Pushes the value to the LiveData for PP, AP, AS or AM; any other agreement type is ignored.
     */
    fun updateCheckBoxUi(agreeType: PushAgree.AgreeType, isChecked: Boolean) {
        when (agreeType) {
            PushAgree.AgreeType.PP -> processPushAgree.value = Event(isChecked)
            PushAgree.AgreeType.AP -> adPushAgree.value = Event(isChecked)
            PushAgree.AgreeType.AS -> adSmsAgree.value = Event(isChecked)
            PushAgree.AgreeType.AM -> adEmailAgree.value = Event(isChecked)
            else -> {}
        }
    }

    fun setContactAccessAgree(isChecked: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next view model built reads the new value.
        AppPreferences.getPrefs().edit().putBoolean("KEY_IS_CONTACT_ACCESS_AGREE", isChecked).apply()
        _contactAccessAgree.postOrSetValue(Event(isChecked))
    }

    fun setGalleryAccessAgree(isChecked: Boolean) {
        AppPreferences.getPrefs().edit().putBoolean("KEY_IS_GALLERY_ACCESS_AGREE", isChecked).apply()
        _galleryAccessAgree.postOrSetValue(Event(isChecked))
    }

    private fun createRequestParams(pushAgree: List<PushAgree>? = null): RequestParam {
        // check throws IllegalStateException with this message when the token is null or empty;
        // both callers run this inside runCatching.
        check(AppPreferences.fcmToken.isNonEmpty()) { "fcmToken cannot be empty or null" }
        return RequestParam(
            token = AppPreferences.fcmToken,
            osPushAgree = FcmActiveStateManager.areNotificationsEnabled2(),
            compInfo = getCarrierName(),
            productName = Build.MODEL,
            agreeList = pushAgree
        )
    }

    /**
     * Exposed as a writable internal property, so other code in the same module can raise
     * exception alerts.
     */
    internal val _showExceptionAlert = MutableLiveData<Event<String?>>()
    val showExceptionAlert: LiveData<Event<String?>>
        get() = _showExceptionAlert

    /**
     * Registered under CoroutineExceptionHandler.Key so the coroutine machinery finds it; it
     * receives exceptions that runCatching does not catch, such as ones thrown inside onSuccess or
     * onFailure.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)

    private inner class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        // viewModelScope runs on the main dispatcher, so the direct value writes here take place
        // on the main thread.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _showErrorMessage.value = Event(Unit)
            _progressBarVisible.value = Event(false)

            AppLogger.logException(exception)
        }
    }
}
