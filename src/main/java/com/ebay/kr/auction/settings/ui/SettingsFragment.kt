/*
 * Shows the app settings screen inflated from the app_settings preference resource and routes its
 * actions to SettingsViewModel. onViewCreated first looks up the preferences by key and fills in
 * the static titles. It then calls updateLoginPreferences to show or hide the entries that need a
 * login, subscribes handler objects to the view model's LiveData and finally registers this
 * fragment as the click listener. Clicks go to onPreferenceClick, which opens a screen, shows a
 * dialog or asks the view model to save a setting, and the results come back through the observed
 * LiveData. progressBarHandler is held between onAttach and onDetach, most preference fields
 * between onViewCreated and onDestroyView, and the event handle key is carried across recreation
 * in the saved instance state.
 */
package com.ebay.kr.auction.settings.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.PhoneDialer
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.view.AutoLoginPreference
import com.ebay.kr.auction.view.NotificationPreference
import com.ebay.kr.auction.view.OneClickPayPreference
import com.ebay.kr.auction.view.WithdrawsButtonPreference
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.concurrent.AppDispatchers
import payment.settings.PushAgree
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import permission.CancelListener
import permission.MultiClickListener
import permission.PermissionDialogHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Serves as its own coroutine scope on AppDispatchers.ui, so every launch here runs on that
 * dispatcher. As EventKeyOwner it exposes a per-instance key, and each EventObserver created in
 * onViewCreated is given this fragment.
 */
class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener, CoroutineScope, EventKeyOwner, HasAndroidInjector {
    companion object {
        /**
         * Bundle key for _eventHandleKey, written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_EVENT_HANDLE_KEY = "EVENT_HANDLE_KEY"
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Preference fields are null until onViewCreated assigns them by key, and most are reset to
     * null in onDestroyView. Code that uses them therefore goes through a null-safe call or a !!
     * that assumes the view exists. The internal ones can also be reached from other classes in
     * the module.
     */
    private var withdraw: WithdrawsButtonPreference? = null
    private var autoLogin: AutoLoginPreference? = null
    internal var usePush: CheckBoxPreference? = null
    internal var usePushEvent: CheckBoxPreference? = null
    internal var useMarketingEmail: CheckBoxPreference? = null
    internal var useMarketingSms: CheckBoxPreference? = null
    private var loginStatus: PreferenceScreen? = null
    private var myInfo: PreferenceScreen? = null
    private var pushCategory: PreferenceCategory? = null
    private var resign: PreferenceScreen? = null
    private var deleteCache: PreferenceScreen? = null
    private var mobileCenterCs: PreferenceScreen? = null
    private var dialCs: PreferenceScreen? = null
    internal var notification: NotificationPreference? = null
    internal var oneClickPayment: OneClickPayPreference? = null
    internal var contactAccess: CheckBoxPreference? = null
    internal var galleryAccess: CheckBoxPreference? = null

    /**
     * Set in onAttach only when the host context implements LoadingIndicator, otherwise null;
     * onPreferenceClick checks it to drop clicks while loading.
     */
    internal var progressBarHandler: LoadingIndicator? = null

    /**
     * Formats the current time with the R.string.date_format pattern in the default locale; the
     * result is the format argument of the message strings below.
     */
    fun getFormattedDate(): String {
        return SimpleDateFormat(getString(R.string.date_format), Locale.getDefault()).format(Date())
    }

    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.ui

    /**
     * The title depends only on the agree flag, never on the agreement type.
     */
    internal fun getAlertTitle(isAgree: Boolean): String {
        return getString(if (isAgree) R.string.push_agree_alert_title else R.string.push_disagree_alert_title)
    }

    /**
     * Only AP, AS and AM have messages, and each is filled with today's date; any other type, PP
     * and null included, yields an empty string. For example, (AS, false) gives
     * marketing_sms_disagree_message with the formatted date.
     */
    internal fun getAlertMessage(type: PushAgree.AgreeType?, isAgree: Boolean): String {
        return when (type) {
            PushAgree.AgreeType.AP -> getString(if (isAgree) R.string.push_event_agree_message else R.string.push_event_disagree_message, getFormattedDate())
            PushAgree.AgreeType.AS -> getString(if (isAgree) R.string.marketing_sms_agree_message else R.string.marketing_sms_disagree_message, getFormattedDate())
            PushAgree.AgreeType.AM -> getString(if (isAgree) R.string.marketing_email_agree_message else R.string.marketing_email_disagree_message, getFormattedDate())
            else -> ""
        }
    }

    /**
     * Only AP and PP have their own strings. PP with isAgree false, and every other type or null,
     * fall back to push_agree_failed.
     */
    internal fun getFailedMessage(type: PushAgree.AgreeType?, isAgree: Boolean): String {
        return when (type) {
            PushAgree.AgreeType.AP -> getString(if (isAgree) R.string.setting_push_event_on else R.string.setting_push_event_off, getFormattedDate())
            PushAgree.AgreeType.PP -> getString(if (isAgree) R.string.setting_push_on else R.string.push_agree_failed, getFormattedDate())
            else -> getString(R.string.push_agree_failed)
        }
    }

    /**
     * Opens the withdrawal URL in the in-app browser only while attached to a context; returns
     * false in both cases.
     */
    private fun handleWithdrawBtn(): Boolean {
        context?.run { WebBrowserActivity.openUrl(this, AuctionUrlConstants.URL_MEMBER_SSL_WITHDRAW) }
        return false
    }

    /**
     * Compares position by position and treats missing positions as 0, so [8,7] equals [8,7,0]. It
     * returns the first non-zero compareTo: [8,7,80] against [8,10,0] is negative at index 1
     * because the parts compare as numbers (7 < 10), not as text.
     */
    private fun compareVersions(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    // Toggles the checkbox and forwards the change as if the user had clicked it
    private fun performClickFromOutside(preference: CheckBoxPreference) {
        // Flipping first means the listener reads the new checked state, the same state it sees
        // after a direct tap.
        preference.isChecked = !preference.isChecked
        // The listener must already be set. onViewCreated registers this fragment on every
        // checkbox passed here, so the call ends up in onPreferenceClick and follows the same save
        // path as a tap.
        preference.onPreferenceClickListener!!.onPreferenceClick(preference)
    }

    /**
     * Both buttons only dismiss the dialog; nothing is shown when the fragment has no activity.
     */
    internal fun showExceptionDialog(message: String?) {
        activity?.let {
            SafeAlertDialogBuilder(it).apply {
                setMessage(message)
                setPositiveButton(R.string.common_btn_ok, null)
                setNegativeButton(R.string.common_btn_cancel, null)
                setOnCancelListener(null)
            }.show()
        }
    }

    internal fun updateAutoLoginStatus() {
        // The checkbox mirrors whether an access token exists; onResume and onViewCreated set it
        // the same way.
        autoLogin?.isChecked = LoginManager.hasAccessToken()
    }

    /*===============================================================================================
     * AlertDialog
     ===============================================================================================*/
    fun showAlertDialog(title: String, message: String, listener: DialogInterface.OnClickListener?, subListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnCancelListener?) {
        // The Cancel button is added only when subListener is given, and the cancel listener only
        // when one is passed; without an activity nothing is shown.
        activity?.run {
            val ad = SafeAlertDialogBuilder(this).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.common_btn_ok, listener)
                if (subListener != null) {
                    setNegativeButton(R.string.common_btn_cancel, subListener)
                }
                cancelListener?.let { setOnCancelListener(it) }
            }
            ad.show()
        }
    }

    /**
     * Needs autoLogin, myInfo and pushCategory assigned, because each is dereferenced with !!.
     * When logged in, it adds auto-login and my-info to the sign-in category, shows the push
     * category and refreshes the push agreements. When logged out, it removes them so the push
     * checkboxes can't be reached. loginStatus switches its title to match.
     */
    fun updateLoginPreferences() {
        val cat = preferenceScreen.findPreference<PreferenceCategory>(getString(R.string.key_signin))!!
        if (LoginManager.isLoggedIn()) {
            loginStatus?.setTitle(R.string.sign_out)
            cat.addPreference(autoLogin!!)
            cat.addPreference(myInfo!!)

            preferenceScreen.addPreference(pushCategory!!)
            viewModel.refreshPushAgreements()
        } else {
            loginStatus?.setTitle(R.string.sign_in)
            cat.removePreference(autoLogin!!)
            cat.removePreference(myInfo!!)

            preferenceScreen.removePreference(pushCategory!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a LoadingIndicator leaves this null, which onPreferenceClick treats
        // as the indicator not showing.
        progressBarHandler = context as? LoadingIndicator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment reuses the saved key; a new UUID is made only when there is no
        // saved state.
        _eventHandleKey = savedInstanceState?.getString(KEY_EVENT_HANDLE_KEY, "") ?: UUID.randomUUID().toString()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Only inflates the hierarchy; the lookups by key happen in onViewCreated.
        setPreferencesFromResource(R.xml.app_settings, rootKey)
    }

    override fun onDestroyView() {
        // Drops the references to the old hierarchy; the next onViewCreated assigns them again.
        // withdraw and oneClickPayment are not reset here.
        super.onDestroyView()
        deleteCache = null
        pushCategory = null
        autoLogin = null
        loginStatus = null
        myInfo = null
        resign = null
        usePush = null
        usePushEvent = null
        useMarketingEmail = null
        useMarketingSms = null
        mobileCenterCs = null
        dialCs = null
        notification = null
        contactAccess = null
        galleryAccess = null
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the assignment made in onAttach.
        progressBarHandler = null
    }

    /**
     * The login, my-info, cache, dial and CS-center branches return true; the checkbox branches
     * fall through to the final false.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Ignores every click while the loading indicator is showing.
        if (progressBarHandler?.isShowing() == true) return false
        // Each branch matches by equality against the cached fields, so a preference whose field
        // is null falls to else.
        when (preference) {
            loginStatus -> {
                if (LoginManager.isLoggedIn()) {
                    // logout is a suspend call launched in this fragment's scope on the UI
                    // dispatcher.
                    context?.let { launch { logout(it) } }
                } else {
                    // The agreement listener is stored on SignInManager before sign-in starts; a
                    // separate listener is passed for the sign-in result.
                    SignInManager.settingsSignInCallbackListener = SettingsAgreementListener(this)
                    SignInManager.signInWithListener(context, SettingsSignInListener(this))
                }
                return true
            }
            myInfo -> {
                if (LoginManager.isLoggedIn()) {
                    WebBrowserActivity.open(activity, WebBrowserActivityExtraData(AuctionUrlConstants.URL_MY_INFO_BY_MOBILE, true, getString(R.string.my_ebay)))
                } else {
                    SignInManager.settingsSignInCallbackListener = SettingsAgreementListener(this)
                    SignInManager.signInWithListener(context, SettingsSignInListener(this))
                }
                return true
            }
            usePush -> {
                // The checkbox already holds its new state. Turning push on saves the PP agreement
                // at once. Turning it off first shows a privacy dialog whose buttons use
                // PrivacyDialogClickListener with codes 0 and 1, and whose cancel uses
                // CancelListener with code 1.
                if (usePush?.isChecked == true) {
                    viewModel.saveAgreement(PushAgree.AgreeType.PP, true)
                } else {
                    showAlertDialog(getString(R.string.privacy), getString(R.string.privacy_alert), PrivacyDialogClickListener(this, 0), PrivacyDialogClickListener(this, 1), CancelListener(this, 1))
                }
            }
            usePushEvent -> {
                // These three toggles send the new checked state directly with their agreement
                // type; the results come back through the observers registered in onViewCreated.
                viewModel.saveAgreement(PushAgree.AgreeType.AP, usePushEvent?.isChecked == true)
            }
            useMarketingEmail -> {
                viewModel.saveAgreement(PushAgree.AgreeType.AM, useMarketingEmail?.isChecked == true)
            }
            useMarketingSms -> {
                viewModel.saveAgreement(PushAgree.AgreeType.AS, useMarketingSms?.isChecked == true)
            }
            deleteCache -> {
                activity?.let {
                    // Not cancelable, so only Delete or Cancel closes it; Delete is handled by
                    // MultiClickListener with id 1.
                    SafeAlertDialogBuilder(it)
                            .setTitle(getString(R.string.setting_deleteCache))
                            .setMessage(getString(R.string.setting_deleteCache_msg))
                            .setPositiveButton(getString(R.string.delete), MultiClickListener(1, it, this))
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setCancelable(false)
                            .show()
                }
                return true
            }
            dialCs -> {
                // The stored CS number is used when present, else a fixed fallback; the dialCs
                // title in onViewCreated uses the same fallback, so change both together.
                val csPhoneNumber = AppPreferences.getPrefs().getString("MOBILE_CS_PHONE_NUMBER", null)
                PhoneDialer.dialPhone(activity, csPhoneNumber ?: "1500-0000")
                return true
            }
            mobileCenterCs -> {
                val csUrl = AppPreferences.csUrl
                // Appends the WF=A query parameter to the stored CS URL before opening it.
                WebBrowserActivity.open(activity, WebBrowserActivityExtraData(AuctionTextUtils.appendQueryParam(csUrl, "WF=A"), false, resources.getString(R.string.action_cs_mobile_center)))
                return true
            }
            contactAccess -> {
                // Checking shows a consent dialog whose agree, disagree and dismiss paths go to
                // listener objects; unchecking saves false directly with no dialog.
                if (contactAccess?.isChecked == true) {
                    context?.run {
                        PermissionDialogHelper.showAgreeDialog(this,
                                com.ebay.kr.mage.utils.R.string.contact_access_dialog_title,
                                R.string.contact_access_dialog_message,
                                EnableAgreeClickListener(this@SettingsFragment),
                                DisableAgreeClickListener(this@SettingsFragment),
                                DisableAgreeDismissListener(this@SettingsFragment))
                    }
                } else {
                    viewModel.setContactAccessAgree(false)
                }
            }
            galleryAccess -> {
                // Same flow as contact access; this entry is visible only on API 30 and above.
                if (galleryAccess?.isChecked == true) {
                    context?.run {
                        PermissionDialogHelper.showAgreeDialog(this,
                                com.ebay.kr.mage.utils.R.string.gallery_access_dialog_title,
                                R.string.gallery_access_dialog_message,
                                EnableMarketingClickListener(this@SettingsFragment),
                                DisableMarketingClickListener(this@SettingsFragment),
                                DisableMarketingDismissListener(this@SettingsFragment))
                    }
                } else {
                    viewModel.setGalleryAccessAgree(false)
                }
            }
            else -> return false
        }
        // Reached by every branch that doesn't return early: the push, marketing, contact and
        // gallery toggles.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, because the token can change while another screen is in front.
        autoLogin?.isChecked = LoginManager.hasAccessToken()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the key so onCreate can restore it after recreation.
        outState.putString(KEY_EVENT_HANDLE_KEY, _eventHandleKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the activity check, so the payment load starts even if the method returns
        // early below.
        viewModel.loadOneClickPayment()

        val activity = activity
        // Returning here leaves every preference field null, with no observers or click listeners
        // attached.
        activity ?: return // fail-fast when activity null

        autoLogin = findPreference(getString(R.string.key_auto_login))
        usePush = findPreference(getString(R.string.key_apush))
        usePushEvent = findPreference(getString(R.string.key_apush_event))
        useMarketingEmail = findPreference(getString(R.string.key_apush_marketing_email))
        useMarketingSms = findPreference(getString(R.string.key_apush_marketing_sms))
        loginStatus = findPreference(getString(R.string.key_signin_status))
        myInfo = findPreference(getString(R.string.key_my_info))
        pushCategory = findPreference(getString(R.string.key_push_category))
        deleteCache = findPreference(getString(R.string.key_delete_cache))
        mobileCenterCs = findPreference(getString(R.string.key_mobile_center_cs))
        contactAccess = findPreference(getString(R.string.key_contact_access))
        galleryAccess = findPreference(getString(R.string.key_gallery_access))
        // The gallery-access entry is shown only on Android R (API 30) and above.
        galleryAccess?.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        // The title joins the stored CS number (or the fallback) with a label; the summary shows
        // the stored opening hours or a fixed default text.
        dialCs = findPreference<PreferenceScreen>(getString(R.string.key_dial_cs))!!.apply {
            val csPhoneNumber = AppPreferences.getPrefs().getString("MOBILE_CS_PHONE_NUMBER", null)
            this.title = "${csPhoneNumber ?: "1500-0000"} ${resources.getString(R.string.label_csPhoneNumber)}"

            val csOpeningHours = AppPreferences.getPrefs().getString("MOBILE_CS_OPEN_TIME", null)
            this.summary = csOpeningHours ?: "월~금 09:00~18:00"
        }

        // Hands the three marketing checkboxes to the notification preference. Its callback maps
        // type 0 to push event, 1 to SMS and 2 to email, and toggles that box through
        // performClickFromOutside. Any other type does nothing.
        notification = findPreference<NotificationPreference>(getString(R.string.key_notification))!!.apply {
            usePushEvent = this@SettingsFragment.usePushEvent
            useMarketingEmail = this@SettingsFragment.useMarketingEmail
            useMarketingSms = this@SettingsFragment.useMarketingSms
            onCheckedListener = { type: Int ->
                when (type) {
                    0 -> this.usePushEvent?.let { performClickFromOutside(it) }
                    1 -> this.useMarketingSms?.let { performClickFromOutside(it) }
                    2 -> this.useMarketingEmail?.let { performClickFromOutside(it) }
                }
            }
        }

        withdraw = findPreference<WithdrawsButtonPreference>(getString(R.string.key_withdraw))!!.apply {
            // The click delegates to handleWithdrawBtn, which opens the withdrawal page.
            setOnClickListener2 { handleWithdrawBtn() }
        }

        oneClickPayment = findPreference<OneClickPayPreference>(getString(R.string.key_one_click_payment))!!.apply {
            // Refresh reloads the one-click payment model from the view model.
            setOnClickRefresh { viewModel.loadOneClickPayment() }
            // A click toggles only when a model exists and is not in the failed state. Otherwise
            // it does nothing.
            setOnClickListener { viewModel.oneClickPaymentModel.value?.takeIf { !it.isFailed }?.run { viewModel.viewModelScope.launch { viewModel.loadOneClickPaymentState() } } }
        }

        // The installed-version title is a fixed string.
        findPreference<Preference>(getString(R.string.key_version))!!.title = "설치된버전 (8.7.80)"

        // 최신 버전을 체크하는 메소드
        val versionKey: Preference = findPreference(getString(R.string.key_current_version))!!
        // The latest-version title comes from serverVersion in a separate SharedPreferences file;
        // when that key is missing, the installed version is the default.
        val versionSaveTitle: String
        val versionActivity = this.activity
        // With no activity the title is left blank.
        if (versionActivity != null) {
            val prefs = versionActivity.getSharedPreferences("EncrypedTicketPreperence", Context.MODE_PRIVATE)
            AuctionTextUtils.checkVersion()
            val serverVersion = prefs.getString("serverVersion", "8.7.80")
            var title = "최신버전 ($serverVersion)"
            //버전 값 존재여부 체크
            if (!serverVersion.isNullOrBlank()) {
                AuctionTextUtils.checkVersion()
                //version 을 . 기준으로 나누어 자리별로 비교한다.
                val deviceVersion = "8.7.80".split('.').map { it.toInt() }
                val waitVersion = serverVersion.split('.').map { it.toInt() }

                // When the installed version is higher than the stored one, the installed version
                // is shown instead, so the latest never reads lower. For example, stored 8.7.5
                // against installed 8.7.80 differs at index 2 (80 > 5), so the title shows 8.7.80.
                if (compareVersions(deviceVersion, waitVersion) > 0) {
                    title = "최신버전 (8.7.80)"
                }
            }
            versionSaveTitle = title
        } else {
            versionSaveTitle = ""
        }
        versionKey.title = versionSaveTitle

        // Must run after the lookups above, because it dereferences autoLogin, myInfo and
        // pushCategory with !!.
        updateLoginPreferences()
        autoLogin?.isChecked = LoginManager.hasAccessToken()

        // Observing with viewLifecycleOwner ends the subscriptions with the view, so each
        // onViewCreated registers them fresh. The first nine use EventObserver keyed by this
        // fragment, and the last three use a plain Observer.
        viewModel.processPushAgree.observe(viewLifecycleOwner, EventObserver(this, PushSettingHandler(this)))
        viewModel.adPushAgree.observe(viewLifecycleOwner, EventObserver(this, PushEventSettingHandler(this)))
        viewModel.adSmsAgree.observe(viewLifecycleOwner, EventObserver(this, MarketingSmsHandler(this)))
        viewModel.adEmailAgree.observe(viewLifecycleOwner, EventObserver(this, MarketingEmailHandler(this)))
        viewModel.progressBarVisible.observe(viewLifecycleOwner, EventObserver(this, ProgressVisibilityHandler(this)))
        viewModel.showAlertDialog.observe(viewLifecycleOwner, EventObserver(this, AlertDialogHandler(this)))
        viewModel.showErrorMessage.observe(viewLifecycleOwner, EventObserver(this, FailureToastHandler(this)))
        viewModel.contactAccessAgree.observe(viewLifecycleOwner, EventObserver(this, ContactAccessHandler(this)))
        viewModel.galleryAccessAgree.observe(viewLifecycleOwner, EventObserver(this, GalleryAccessHandler(this)))
        viewModel.oneClickPaymentModel.observe(viewLifecycleOwner, Observer(OneClickStateListener(this)))
        viewModel.clickOneClickPayment.observe(viewLifecycleOwner, Observer(OneClickResultHandler(this)))
        viewModel.showExceptionAlert.observe(viewLifecycleOwner, Observer(ExceptionEventHandler(this)))

        // Registered last, after the fields and observers are set. Withdraw, notification and
        // one-click payment use their own listeners set above.
        loginStatus?.onPreferenceClickListener = this
        myInfo?.onPreferenceClickListener = this
        usePush?.onPreferenceClickListener = this
        usePushEvent?.onPreferenceClickListener = this
        useMarketingEmail?.onPreferenceClickListener = this
        useMarketingSms?.onPreferenceClickListener = this
        deleteCache?.onPreferenceClickListener = this
        mobileCenterCs?.onPreferenceClickListener = this
        dialCs?.onPreferenceClickListener = this
        contactAccess?.onPreferenceClickListener = this
        galleryAccess?.onPreferenceClickListener = this
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Scoped to this fragment by viewModels(), so it lives in the fragment's ViewModelStore across
     * configuration changes.
     */
    val viewModel: SettingsViewModel by viewModels()

    /**
     * Holds the value set in onCreate; it is empty before onCreate runs.
     */
    override val eventHandleKey: String
        get() = _eventHandleKey

    private var _eventHandleKey = ""
}
