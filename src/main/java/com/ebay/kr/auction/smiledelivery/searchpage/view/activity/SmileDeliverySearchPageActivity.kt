/*
 * Runs a keyword search screen: an app header with a keyword box sits above an
 * `AuctionSmileDeliverySearchPageFragment`, and a search hands off to `SmileDeliverySRPActivity`.
 * `onCreate` injects dependencies, binds the layout and stores the `KEYWORD` and `FOCUS_KEYWORD`
 * extras before it creates and installs the fragment. When the fragment attaches,
 * `onAttachFragment` passes both values to it, wires the keyword box and fills it with the initial
 * keyword. Header clicks and editor actions lead to `startSearch`, which closes the keyboard,
 * reports the query, starts the results screen and finishes this activity. `onResume` copies the
 * box text into the fragment's controller.
 */
package com.ebay.kr.auction.smiledelivery.searchpage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.fragment.SmileDeliverySearchPageCallback
import com.ebay.kr.auction.common.AuctionAppHeader
import com.ebay.kr.auction.databinding.SmileDeliverySearchPageActivityBinding
import com.ebay.kr.auction.main.homeoneday.viewholder.SearchEditorActionListener
import com.ebay.kr.auction.smiledelivery.SmileDeliverySRPActivity
import com.ebay.kr.auction.smiledelivery.searchpage.view.fragment.AuctionSmileDeliverySearchPageFragment
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.replaceFragmentInActivity
import com.ebay.kr.mage.ui.googletag.GoogleTagManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import searchpage.SearchPageController

class SmileDeliverySearchPageActivity :
    AuctionBaseActivity(),
    HasAndroidInjector,
    SmileDeliverySearchPageCallback {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private var binding: SmileDeliverySearchPageActivityBinding? = null
    /**
     * Exposes the binding as a plain `ViewBinding`. `setBinding` takes one back and casts it.
     */
    fun getBinding(): ViewBinding? = binding

    var fragment: AuctionSmileDeliverySearchPageFragment? = null

    private var keywordToInitialize: String? = null

    private var focusKeywordToInitialize: String? = null

    fun getAppHeaderBar(): AuctionAppHeader? {
        return this.binding?.appHeaderBar
    }

    fun setBinding(binding: ViewBinding?) {
        // The argument must be a `SmileDeliverySearchPageActivityBinding` or null; any other
        // binding type makes this cast throw.
        this.binding = binding as SmileDeliverySearchPageActivityBinding?
    }

    override fun onHeaderClick(view: View) {
        when (view.id) {
            // Searches with the box text, no category, and keyword mode on, so an empty box shows
            // a toast instead.
            R.id.app_header_search_btn ->
                getAppHeaderBar()?.searchKeywordEdit?.let {
                    startSearch(
                        it.getText().toString(),
                        null,
                        true,
                    )
                }

            // Empties the box, clears the keyword held by the page controller and hides the reset
            // button.
            R.id.app_header_search_keyword_reset_btn -> {
                getAppHeaderBar()?.searchKeywordEdit?.let {
                    it.setText("")
                    (fragment?.getController() as SearchPageController?)?.clearKeyword()
                }
                getAppHeaderBar()?.searchKeywordReset?.visibility = View.GONE
            }

            else -> super.onHeaderClick(view)
        }
    }

    fun startSearch(keyword: String, categoryId: String?, isKeywordSearch: Boolean) {
        // In keyword mode the check reads the header box, not the `keyword` argument. Text such as
        // "  " trims to empty, so a toast is shown and nothing starts.
        if (isKeywordSearch) {
            // 스마일 검색은 onHeaderButtonClick에서 호출되는데 검색어가 없으면 토스트 처리한다
            if (getAppHeaderBar()?.searchKeywordEdit?.getText()?.toString()?.trim().isNullOrEmpty()
            ) {
                Toast
                    .makeText(
                        this@SmileDeliverySearchPageActivity,
                        this@SmileDeliverySearchPageActivity.getString(R.string.common_toast_message_no_keyword_to_search),
                        Toast.LENGTH_SHORT,
                    ).show()
                return
            }
        }

        hideKeyboard()

        // GTM 용
        val query =
            keyword
                .trim()
                .replace(',', ' ')
        GoogleTagManager.sendSearchKeyword(query, GoogleTagManager.ScreenInfo.getScreenName())

        // 스마일SRP 화면으로 이동
        // 검색 결과 보여주기
        val intent =
            Intent(this@SmileDeliverySearchPageActivity, SmileDeliverySRPActivity::class.java)
        val keywordInfo = Bundle()
        keywordInfo.putString("search_mode", "keyword_search")
        keywordInfo.putString("KEYWORD", keyword)
        // The category extra is added only when the id is non-null and non-empty.
        if (!TextUtils.isEmpty(categoryId)) {
            keywordInfo.putString("category_id", categoryId)
        }
        intent.putExtras(keywordInfo)
        this@SmileDeliverySearchPageActivity.startActivity(intent)
        // The activity finishes after launching the results, so Back from the results skips this
        // screen.
        this@SmileDeliverySearchPageActivity.finish()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        getAppHeaderBar()?.setHeaderType("HEADER_TYPE_SEARCH_SMILE_DELIVERY")

        (fragment as? AuctionSmileDeliverySearchPageFragment)?.apply {
            // Hands the keyword and focus keyword read in `onCreate` to the fragment.
            setKeyword(this@SmileDeliverySearchPageActivity.keywordToInitialize)
            setFocusKeyword(this@SmileDeliverySearchPageActivity.focusKeywordToInitialize)
        }

        getAppHeaderBar()?.apply {
            searchKeywordEdit?.apply {
                // 검색창에 포커스를 주고 키보드를 띄운다
                postDelayed({
                    requestFocus()
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
                }, 200)

                // Makes the keyboard's action key a search key, whose presses go to the editor
                // action listener set below.
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                addTextChangedListener(SearchKeywordTextWatcher(this@SmileDeliverySearchPageActivity))
                setOnEditorActionListener(
                    SearchEditorActionListener(
                        2,
                        this@SmileDeliverySearchPageActivity,
                        this,
                    ),
                )

                // The caret goes after the first match of the focus keyword, e.g. keyword "red
                // shoes" with focus "shoes": indexOf 4 plus 5 gives 9. Without a focus keyword, or
                // one that isn't in the keyword, the caret goes to the end.
                keywordToInitialize?.let { keyword ->
                    if (keyword.isNotEmpty()) {
                        // The box is filled only for a non-empty initial keyword. A null or empty
                        // one leaves the box as it is.
                        setText(keyword)
                        focusKeywordToInitialize?.takeIf { it.isNotEmpty() }?.let {
                            val keywordLength = keyword.indexOf(it)
                            setSelection(if (keywordLength >= 0) keywordLength + it.length else keyword.length)
                        } ?: setSelection(keyword.length)
                    }
                }
            }
        }

        (this.fragment?.getController() as SearchPageController?)?.getKeywordEvent()?.observe(
            this,
            EventObserver(
                this,
                SearchPageEventHandler(
                    this,
                ),
            ),
        )
    }

    override fun onSearchPageHidden() {
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        // onAttach의 postDelayed에서 호출된 키보드를 제거
        hideKeyboard()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the keyword box's window token with flags 0. If the header or box is missing, the
        // token passed is null.
        imm.hideSoftInputFromWindow(
            getAppHeaderBar()?.searchKeywordEdit?.getWindowToken(),
            DEFAULT_VALUE,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's Android injection must run before `super.onCreate`, so that injected fields are
        // set before anything uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        // Inflates without a parent. The same view is bound and then set as the content, so the
        // binding and the screen share one view tree.
        val layoutView = inflater.inflate(R.layout.smile_delivery_search_page_activity, null, false)
        setBinding(
            SmileDeliverySearchPageActivityBinding.bind(layoutView),
        )
        setContentView(layoutView)
        getAppHeaderBar()?.setHeaderType("HEADER_TYPE_SEARCH_SMILE_DELIVERY")

        intent.extras?.let { extras ->
            keywordToInitialize = extras.getString("KEYWORD")
            focusKeywordToInitialize = extras.getString("FOCUS_KEYWORD")
        }
        fragment = AuctionSmileDeliverySearchPageFragment()
        // The `!!` cannot fail, because the field was assigned on the line before.
        replaceFragmentInActivity(fragment!!, R.id.fragmentContainer)
    }

    override fun onResume() {
        // Each time the screen resumes, the controller is given whatever text the keyword box
        // currently holds.
        super.onResume()
        (fragment?.getController() as SearchPageController?)?.updateKeyword(getAppHeaderBar()?.searchKeywordEdit?.getText().toString())
    }
}
