/*
 * Hosts the keyword entry screen. onCreate reads the starting keyword and options from intent
 * extras, connects the header edit box and two keyword lists to one SearchPageViewModel, and
 * observes that model's LiveData fields. A typed, recent or recommended keyword ends in
 * performSearch, which logs analytics, starts SearchResultActivity and finishes this screen. Voice
 * input goes through a runtime RECORD_AUDIO request and a bottom sheet dialog, and QR input goes
 * through the ZXing scanner and comes back in onActivityResult. The companion's static helpers
 * take the activity and view model as arguments and turn view model events into searches, adapter
 * refreshes or dialogs, and the lateinit fields and lazy views are only usable once onCreate has
 * run.
 */
package com.ebay.kr.auction.search.page

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppHeader
import com.ebay.kr.auction.common.AuctionItemDecoration
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.SearchKeywordBinding2
import com.ebay.kr.auction.item.option.MultiCaseObserver
import com.ebay.kr.auction.review.views.ReviewChangeObserver
import com.ebay.kr.auction.search.ScanCaptureActivity
import com.ebay.kr.auction.search.page.cell.SearchPageAdapter
import com.ebay.kr.auction.search.page.cell.SuggestionAdapter
import com.ebay.kr.auction.search.page.data.SearchPageUxEvent
import com.ebay.kr.auction.search.page.data.SearchPageUxEvent.UxEventType
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.auction.search.v3.SearchResultObserver
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.integration.android.IntentIntegrator
import permission.ActionClickListener
import logging.ExceptionLogger as ErrorLogger
import uiutil.setContentViewWithSystemBarsPadding

@StabilityInferred(parameters = 0)
class SearchPageActivity : AuctionBaseActivity() {

    /**
     * Holds the KEYWORD extra, or empty if it is missing. It is lateinit, so reading it before
     * onCreate throws. Header search click tracking sends it, and it decides whether
     * recommendations are reloaded or shown.
     */
    lateinit var searchKeyword: String
    /**
     * Holds the search_repeat_type extra, defaulting to first; performSearch forwards it unchanged
     * to SearchResultActivity.
     */
    private lateinit var searchRepeatType: String
    /**
     * Holds the part of the keyword after which the cursor is placed when the screen opens.
     */
    private lateinit var searchFocusKeyword: String
    /**
     * When the search_show_voice extra is true, onCreate ends by starting the voice flow.
     */
    private var searchShowVoiceDialog: Boolean = false

    /**
     * Both adapters and all observers share this one model instance, which is scoped to this
     * activity.
     */
    val searchPageViewModel: SearchPageViewModel by viewModels()
    private lateinit var searchPageAdapter: SearchPageAdapter
    private lateinit var searchRecommendAdapter: SuggestionAdapter

    // voice button
    private val voiceSearchBtn by lazy { binding.rlVoiceSearchBtn }
    // qrcode button
    private val qrSearchBtn by lazy { binding.rlQrCodeScanBtn }
    // recent keyword
    private val recentKeywordRecyclerView by lazy { binding.rvRecentKeyword }
    // recommend keyword
    internal val recommendKeywordRecyclerView by lazy { binding.rvSuggestKeyword }
    // input keyword box
    val searchTextEditBox by lazy { findHeaderView()?.searchKeywordEdit }

    /**
     * Built by hand in onCreate. Each binding-based lazy view above reads it on first access, so
     * touching one before onCreate assigns it throws. searchTextEditBox reads the header instead,
     * and its lazy keeps whatever the first read returns, null included.
     */
    private lateinit var binding: SearchKeywordBinding2

    /**
     * Handles the header search and reset buttons here and passes any other header view to the
     * base class.
     */
    override fun onHeaderClick(headerView: View) {
        if (headerView.id == R.id.app_header_search_btn) {
            if (searchTextEditBox != null) {
                // Searches the current text of the edit box, not the searchKeyword extra.
                performSearch(searchTextEditBox?.text?.toString())
            }

        } else if (headerView.id == R.id.app_header_search_keyword_reset_btn) {
            searchTextEditBox?.setText("")
            // Clearing the text also hides the reset button, which onCreate shows when a keyword
            // was passed in.
            findHeaderView()?.searchKeywordReset?.isVisible = false
        } else {
            super.onHeaderClick(headerView)
        }
    }

    override fun trackHeaderClick(headerView: View) {
        if (headerView.id == R.id.app_header_search_btn) {
            // Sends the searchKeyword field, not the edit box text, inside a JSON string.
            // Backslashes are escaped before quotes so the backslash added for a quote is not
            // doubled; for example a"b\c becomes a\"b\\c.
            Tracker.getInstance()
                .sendTrackEvent(
                    pdsPagePath,
                    "click",
                    "100000143",
                    "utility",
                    "{\"keyword\":\"${searchKeyword.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
                )
        } else {
            super.trackHeaderClick(headerView)
        }
    }

    /**
     * Starts a result search for keyword and closes this screen; the header button and
     * handleUiEvent both use it.
     */
    fun performSearch(keyword: String?) {
        if (searchTextEditBox != null) {
            // The keyboard is hidden first, even when the keyword is then rejected.
            AuctionTextUtils.setKeyboardVisible(searchTextEditBox!!, false)
        }

        // Null, empty or whitespace-only input is rejected here.
        if (keyword.isNullOrBlank()) {
            // Blank input only shows a toast: no analytics are logged and the screen stays open.
            Toast.makeText(this, getString(R.string.search_had_no_keyword), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Trims leading and trailing characters up to the space code, control characters included,
        // then turns commas into spaces; for example, '  red,shoes' with a trailing newline
        // becomes 'red shoes'.
        val replaceKeyword = keyword.trim { it <= ' ' }.replace(',', ' ')

        val firebaseParams = Bundle()
        // The service name is nullable here, so default is logged if it is null.
        val firebaseServiceName: String? = GoogleTagAnalytics.ServiceName.srp
        firebaseParams.putString(FirebaseAnalytics.Param.SEARCH_TERM, replaceKeyword)
        firebaseParams.putString(GoogleTagAnalytics.ParamName.service, firebaseServiceName ?: "default")
        GoogleTagAnalytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, firebaseParams)

        val intent = Intent(this, SearchResultActivity::class.java)
        intent.putExtra("search_mode", "keyword_search")
        intent.putExtra("search_repeat_type", searchRepeatType)
        // The result screen receives the cleaned keyword.
        intent.putExtra("KEYWORD", replaceKeyword)
        startActivity(intent)

        val facebookLogger = AppEventsLogger.newLogger(this)
        val facebookParams = Bundle()
        // Unlike the Firebase event and the intent, this event carries the keyword as typed,
        // before trimming and comma replacement.
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, keyword)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        facebookParams.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
        facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, facebookParams)

        // Finishing after startActivity removes this screen from the back stack, so going back
        // from the results skips it.
        this.finish()
    }

    /**
     * Tracks the click, then asks for RECORD_AUDIO and opens the voice sheet only if it is
     * granted.
     */
    fun requestVoiceSearch() {
        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000145", "utility", null)

        requestPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    // The dialog work is posted to run later and is skipped if the activity has
                    // started finishing by then.
                    Handler().post {
                        if (isFinishing) return@post

                        // Hides the keyboard 200 ms later. The !! holds because this only runs on
                        // a non-null edit box, and the lazy value never changes.
                        searchTextEditBox?.postDelayed(
                            { AuctionTextUtils.setKeyboardVisible(searchTextEditBox!!, false) },
                            200
                        )

                        // The speech result LiveData is observed with case 1 before showNow adds
                        // the sheet under the tag bottomSheet.
                        SearchVoiceDialogFragment().apply {
                            getSpeechResultStatus().observe(this@SearchPageActivity, ReviewChangeObserver(this@SearchPageActivity, 1))
                        }.showNow(supportFragmentManager, "bottomSheet")
                    }
                }

                override fun onPermissionDenied(deniedPermissions: Array<out String>?) {
                    // On denial, a permission dialog lists the denied permissions; its prefix text
                    // is built from the app name.
                    PermissionHelper.showPermissionDialog(
                        this@SearchPageActivity,
                        "${getString(R.string.app_name)} 앱을",
                        deniedPermissions,
                        null
                    )
                }
            }
        )
    }

    // opens the QR code scanner; the result arrives in onActivityResult
    fun showQrCodeSearch() {
        // Any exception while configuring or launching the scanner is logged and swallowed, so the
        // button then does nothing visible.
        try {
            val integrator = IntentIntegrator(this)
            // Only QR codes are accepted, using the custom ScanCaptureActivity, with free
            // orientation and no beep.
            integrator.setDesiredBarcodeFormats("QR_CODE")
            integrator.setPrompt("Scan QR CODE")
            integrator.setOrientationLocked(false)
            integrator.setCaptureActivity(ScanCaptureActivity::class.java)
            integrator.setBeepEnabled(false)
            integrator.setRequestCode(IntentIntegrator.REQUEST_CODE)
            integrator.initiateScan()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Only scanner results with RESULT_OK are handled. Other request codes go only to the base
     * class, and a cancel, null data or empty contents do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return
                }

                val result = IntentIntegrator.parseActivityResult(resultCode, data)
                val contents = result.contents

                if (!contents.isNullOrEmpty()) {
                    // Web URLs are routed by AuctionTextUtils.isTrustedUrl: a false result opens
                    // the URL with an ACTION_VIEW intent, and a true result hands it to the
                    // executor that ExecutorFactory builds for this activity.
                    if (contents.startsWith("http://") || contents.startsWith("https://")) {

                        if (!AuctionTextUtils.isTrustedUrl(contents, "not_allowed_domain_qrcode")) {
                            val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(contents))
                            startActivity(openUrlIntent)
                        } else {
                            ExecutorFactory.create(this, contents).execute(this)
                        }

                    } else if (contents.contains("market://")) {
                        val executeSchemeIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(contents))
                        startActivity(executeSchemeIntent)
                    } else {
                        // Anything else, such as plain text, only gets a short toast.
                        Toast.makeText(this, "지원하지 않는 QRCode 형식입니다.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The layout and header must exist before the lazy views are read, and the
     * extras must be read before the edit box is filled. Listeners and observers are attached
     * before fetchRecentKeywords and the voice request run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.search_keyword_2, null, false)

        // Local helper that mirrors generated view binding: a missing id fails at once with a
        // NullPointerException naming the resource, instead of leaving a null view to fail later.
        fun <T : View> View.findViewBind(@IdRes id: Int): T {
            return ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        val header = view.findViewBind<AuctionAppHeader>(R.id.app_header)
        val ivVoiceSearchBtn = view.findViewBind<ImageView>(R.id.iv_voice_search_btn)
        val ivQrCodeScanBtn = view.findViewBind<ImageView>(R.id.iv_qr_code_scan_btn)
        val rlVoiceSearchBtn = view.findViewBind<RelativeLayout>(R.id.rl_voice_search_btn)
        val rlQrCodeScanBtn = view.findViewBind<RelativeLayout>(R.id.rl_qr_code_scan_btn)
        val rlSearchInputBtn = view.findViewBind<RelativeLayout>(R.id.rl_search_input_btn)
        val rvRecentKeyword = view.findViewBind<RecyclerViewCompat>(R.id.rvRecentKeyword)
        val rvSuggestKeyword = view.findViewBind<RecyclerViewCompat>(R.id.rvSuggestKeyword)
        val tvRecentHead = view.findViewBind<TextView>(R.id.tvRecentHead)
        val tvSuggestHead = view.findViewBind<TextView>(R.id.tvSuggestHead)
        val keywordGuideline =
            view.findViewBind<View>(R.id.keywordGuideline)


        // The arguments are positional and several share a type, so they must follow the
        // constructor's order. Swapping two ImageViews or RecyclerViews still compiles but wires
        // the wrong view. The cast needs the layout root to be a ConstraintLayout.
        binding = SearchKeywordBinding2(
            view as ConstraintLayout,
            header,
            ivQrCodeScanBtn,
            ivVoiceSearchBtn,
            rlQrCodeScanBtn,
            rlSearchInputBtn,
            rlVoiceSearchBtn,
            rvRecentKeyword,
            rvSuggestKeyword,
            tvRecentHead,
            tvSuggestHead,
            keywordGuideline
        )

        setContentViewWithSystemBarsPadding(binding.root)
        // Sets the hold and slide_down animations as the transition for this screen.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
        // The header must be inflated in search mode before searchTextEditBox is first read below.
        findHeaderView()?.inflateHeaderLayout("HEADER_TYPE_SEARCH")

        // Missing extras fall back to first, to empty strings and to false.
        searchRepeatType = intent.getStringExtra("search_repeat_type") ?: "first"
        searchKeyword = intent.getStringExtra("KEYWORD") ?: ""
        searchFocusKeyword = intent.getStringExtra("FOCUS_KEYWORD") ?: ""
        searchShowVoiceDialog = intent.getBooleanExtra("search_show_voice", false)

        // Each adapter starts with an empty list, and later refresh events clear and refill that
        // same list object.
        searchPageAdapter = SearchPageAdapter(searchPageViewModel).apply { setDataList(arrayListOf()) }
        searchRecommendAdapter = SuggestionAdapter(searchPageViewModel).apply { setDataList(arrayListOf()) }

        recentKeywordRecyclerView.adapter = searchPageAdapter
        recentKeywordRecyclerView.layoutManager = LinearLayoutManager(this@SearchPageActivity)
        // Item decoration is added only when the UI labeling flag is on.
        if (AuctionUrlConstants.isUiLabeling) recentKeywordRecyclerView.addItemDecoration(
            AuctionItemDecoration()
        )

        recommendKeywordRecyclerView.adapter = searchRecommendAdapter
        recommendKeywordRecyclerView.layoutManager = LinearLayoutManager(this@SearchPageActivity)
        if (AuctionUrlConstants.isUiLabeling) recommendKeywordRecyclerView.addItemDecoration(
            AuctionItemDecoration()
        )

        // A passed keyword goes into the box with the reset button shown and the cursor placed.
        // For KEYWORD nike shoes and FOCUS_KEYWORD nike, indexOf gives 0 and the cursor goes to 4,
        // after nike. A focus text that is not found puts the cursor at the end.
        if (searchKeyword.isNotBlank()) {
            searchTextEditBox?.setText(searchKeyword)
            findHeaderView()?.searchKeywordReset?.isVisible = true
            if (searchFocusKeyword.isNotBlank()) {
                val keywordIndex = searchKeyword.indexOf(searchFocusKeyword)
                searchTextEditBox?.setSelection(if (keywordIndex >= 0) keywordIndex + searchFocusKeyword.length else searchKeyword.length)
            } else {
                searchTextEditBox?.setSelection(searchKeyword.length)
            }
            searchPageViewModel.removeKeyword(searchKeyword)
        }

        // Opens the keyboard after a 200 ms delay; the !! holds because postDelayed only runs when
        // the lazy box is non-null.
        searchTextEditBox?.postDelayed({
            AuctionTextUtils.setKeyboardVisible(searchTextEditBox!!, true)
        }, 200)

        // Both buttons share one listener class, told apart by case 0 for voice and case 1 for QR.
        voiceSearchBtn.setOnClickListener(SearchPageClickListener(this@SearchPageActivity,0))
        qrSearchBtn.setOnClickListener(SearchPageClickListener(this@SearchPageActivity,1))
        searchTextEditBox?.setOnEditorActionListener(SearchEditorActionListener(this@SearchPageActivity))
        searchTextEditBox?.addTextChangedListener(SearchKeywordWatcher(this@SearchPageActivity))

        // Each view model LiveData gets an observer with its own case number. The last one, on the
        // UX event stream, carries SearchPageUxEvent values.
        searchPageViewModel.isChangeRecentKeywordList.observe(this@SearchPageActivity, MultiCaseObserver(1, searchPageViewModel, this))
        searchPageViewModel.isCompleteDeleteKeyword.observe(this@SearchPageActivity, SearchLoadingObserver(searchPageViewModel, 0))
        searchPageViewModel.isCompleteDeleteAllKeyword.observe(this@SearchPageActivity, SearchLoadingObserver(searchPageViewModel, 1))
        searchPageViewModel.isShowRecommendKeywordList.observe(this@SearchPageActivity, SearchLoadingObserver(searchPageViewModel, 2))
        searchPageViewModel.searchPageAppUxEvent.observe(this@SearchPageActivity, SearchResultObserver(this@SearchPageActivity, this@SearchPageActivity, searchPageViewModel, 2))

        // Recent keywords are requested only after every observer is registered.
        searchPageViewModel.fetchRecentKeywords()

        // Voice search is opened last, after the screen is fully set up.
        if (searchShowVoiceDialog) { requestVoiceSearch() }
    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so tracking calls from this screen, header clicks included, report
        // this path.
        pdsPagePath = "/page/search"
    }

    companion object {
        /**
         * Copies all of bundle into the intent extras; onCreate reads the keys search_repeat_type,
         * KEYWORD, FOCUS_KEYWORD and search_show_voice. A null bundle opens an empty search page.
         */
        fun open(di: Context, bundle: Bundle? = null) {
            val intent = Intent(di, SearchPageActivity::class.java)
            bundle?.let { intent.putExtras(it) }

            di.startActivity(intent)
        }

        @JvmStatic
        fun onClearSearchRequested(searchPageViewModel: SearchPageViewModel, searchPageActivity: SearchPageActivity, isDeleteKeywordResult: Boolean) {
            if (isDeleteKeywordResult) {
                searchPageViewModel.refreshRecentKeywords()
                if (searchPageActivity.searchKeyword.isNotBlank()) {
                    searchPageViewModel.reloadRecommendKeywords()
                }
            }
        }

        @JvmStatic
        fun handleUiEvent(searchPageActivity: SearchPageActivity, di: SearchPageActivity, searchPageViewModel: SearchPageViewModel, uiEvent: SearchPageUxEvent?) {
            when (uiEvent?.type) {
                // The data is cast with as String?, so a non-String payload throws
                // ClassCastException. A null payload reaches performSearch and shows the
                // no-keyword toast.
                UxEventType.SearchRecentKeyword -> searchPageActivity.performSearch(uiEvent?.data as String?)

                UxEventType.SearchRecommendKeyword -> {
                    // This is a safe cast, so data of another type becomes null, which
                    // performSearch treats as blank.
                    val keywordModel = (uiEvent?.data as? SearchSuggestKeywordData.RecommendKeyword)
                    searchPageActivity.performSearch(keywordModel?.keyword)
                }

                UxEventType.SetRecommendKeyword -> {
                    val keywordModel = (uiEvent?.data as? SearchSuggestKeywordData.RecommendKeyword)
                    // Only fills the edit box; no search is started.
                    searchPageActivity.searchTextEditBox?.setText(keywordModel?.keyword)
                }

                UxEventType.DeleteAllRecentKeyword -> {
                    // Back or an outside touch cannot dismiss the dialog. Confirm goes to
                    // ActionClickListener with case 2, and cancel just closes it.
                    SafeAlertDialogBuilder(di)
                        .setTitle(searchPageActivity.getString(R.string.search_recent_reset_dialog_title))
                        .setMessage(R.string.search_recent_reset_dialog_message)
                        .setPositiveButton(
                            searchPageActivity.getString(R.string.common_button_confirmed),
                            ActionClickListener(searchPageActivity, 2)
                        )
                        .setNegativeButton(searchPageActivity.getString(R.string.common_button_denied), null)
                        .setCancelable(false)
                        .show()
                }

                UxEventType.OpenPopularKeywordLayer -> {
                    // Only hides the keyboard.
                    searchPageActivity.searchTextEditBox?.let { AuctionTextUtils.setKeyboardVisible(it, false) }
                }

                UxEventType.RefreshRecentKeywords -> {
                    // Refills the adapter's own list in place from the view model's dataList, then
                    // redraws the whole list.
                    searchPageActivity.searchPageAdapter.getDataList().clear()
                    searchPageActivity.searchPageAdapter.getDataList().addAll(searchPageViewModel.dataList)
                    searchPageActivity.searchPageAdapter.notifyDataSetChanged()
                }

                UxEventType.RefreshRecommendKeywords -> {
                    // Hides recommendations while searchKeyword is blank and leaves the adapter
                    // list unchanged.
                    if (searchPageActivity.searchKeyword.isBlank()) {
                        searchPageActivity.recommendKeywordRecyclerView.isVisible = false
                    } else {
                        searchPageActivity.recommendKeywordRecyclerView.isVisible = true
                        searchPageActivity.searchRecommendAdapter.getDataList().clear()
                        searchPageActivity.searchRecommendAdapter.getDataList().addAll(searchPageViewModel.recommendDataList)
                        searchPageActivity.searchRecommendAdapter.notifyDataSetChanged()
                    }
                }

                // The payload is cast with as String?, so it must be a String or null.
                UxEventType.ShowAlert -> { Toast.makeText(searchPageActivity, uiEvent?.data as String?, Toast.LENGTH_SHORT).show() }

                else -> {}
            }
        }
    }
}
