/*
 * Shows one item's question-and-answer conversation as a list, loads older pages when the list
 * reaches its top, and lets the user post or delete messages. Companion functions take the
 * activity as an explicit `self` and change its private state. Senders call setLoading(true, …)
 * and then queue a Volley request. Response handlers parse the "Data" object with Gson into
 * ItemQnaDetailData, push its message list into the adapter and end with setLoading(false, …). The
 * doingRequest flag is a single in-flight lock that each sender checks, and setLoading(false, …)
 * recomputes hasNextPage, which the scroll listener reads before it asks for more.
 */
package com.ebay.kr.auction.item

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.RequestHeaders
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.ProgressHeaderBinding
import com.ebay.kr.auction.databinding.SecretQnaMessageBinding
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.base.annotation.SaveField
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.mason.JsonMapper
import org.json.JSONException
import org.json.JSONObject
import qna.ItemQnaDetailData
import qna.ItemQATalkMessage
import qna.QueryParams
import uiutil.setContentViewWithSystemBarsPadding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Reads its inputs from intent extras named "ITEM_QA_*". An instance recreated from saved state
 * closes itself in onCreate, so the fields below only ever hold state from one fresh launch.
 */
class VipQnATalkActivity : AuctionBaseActivity() {
    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
        private const val QUESTION_TYPE_NORMAL = 1
        private const val QUESTION_TYPE_SECRET = 2

        /**
         * Hides the soft keyboard through the message field's window token; flag 0 adds no extra
         * hiding conditions.
         */
        @JvmStatic
        fun hideKeyboard(self: VipQnATalkActivity) {
            (self.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(self.binding.edtMessageText.windowToken, 0)
        }

        /**
         * Deletes one message identified by seqNo and qaNo. A toast refuses it while another
         * request is in flight, and it returns silently when the item number is missing or either
         * id is zero or negative.
         */
        @JvmStatic
        fun deleteTalk(self: VipQnATalkActivity, seqNo: Int, qaNo: Int) {
            if (self.doingRequest) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error1, Toast.LENGTH_SHORT).show()
                return
            }
            val itemNo = self.itemNo
            if (itemNo.isNullOrEmpty() || seqNo <= 0 || qaNo <= 0) {
                return
            }
            // Besides the ids, the query names page 1 and page size 20.
            val query = "itemNo=$itemNo&seqNo=$seqNo&qnaNo=$qaNo&pageNo=1&pageSize=20"
            val url = "${AuctionUrlConstants.itemQaDelete()}?$query"
            // Shows the blocking dialog and sets doingRequest, so further sends, deletes and page
            // loads are refused until a handler calls setLoading(false, …).
            self.setLoading(true, true)
            // The two VipQnATalkListener instances differ only by their integer code; the request
            // takes them as its response and error listeners.
            ItemJsonObjectRequestAlt(Request.Method.GET,
                url,
                null,
                VipQnATalkListener(self, 1),
                VipQnATalkListener(self, 2)
            ).apply {
                // Each request in this class uses the tag "SEND", so Volley's cancelAll("SEND")
                // can cancel them all together.
                setTag("SEND")
                // Sets a 10-second timeout with zero retries and a backoff multiplier of 1.0, so a
                // write is sent once and not repeated after a timeout.
                setRetryPolicy(DefaultRetryPolicy(10000, 0, 1.0f))
            }.also {
                // If getRequestQueue() returns null, the request is never queued.
                BaseApplication.getInstance().getRequestQueue()?.add(it)
            }
        }

        /**
         * Flips the selected state of the secret row, its check icon and its text colour. It
         * mirrors the result into isModeSecret, which sendMessage reads to choose qnaType 2 over
         * 1.
         */
        @JvmStatic
        fun toggleSecret(binding: SecretQnaMessageBinding, self: VipQnATalkActivity) {
            if (!binding.llSecreteQna.isSelected) {
                binding.llSecreteQna.isSelected = true
                binding.ivSecretBtn.setImageDrawable(null)
                binding.ivSecretBtn.setImageDrawable(ResourcesCompat.getDrawable(
                        self.resources,
                        R.drawable.btn_qna_checked,
                        null))
                binding.tvSecretText.setTextColor(ContextCompat.getColor(self, R.color.my_qna_notice_orange))
                self.isModeSecret = true
            }
            else {
                binding.llSecreteQna.isSelected = false
                binding.ivSecretBtn.setImageDrawable(null)
                binding.ivSecretBtn.setImageDrawable(ResourcesCompat.getDrawable(
                        self.resources,
                        R.drawable.btn_qna_unchecked,
                        null))
                binding.tvSecretText.setTextColor(ContextCompat.getColor(self, R.color.qna_bottom_sheet_text))
                self.isModeSecret = false
            }
        }

        /**
         * Checks run in this order: non-blank text, no request in flight, a known item number, a
         * positive queryType. Then it builds the body. Each failed check shows its own toast and
         * nothing is sent.
         */
        @JvmStatic
        fun sendMessage(binding: SecretQnaMessageBinding, self: VipQnATalkActivity) {
            if (!binding.edtMessageText.text.toString().trim().isNonEmpty()) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error2, Toast.LENGTH_SHORT).show()
                return
            }
            if (self.doingRequest) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error1, Toast.LENGTH_SHORT).show()
                return
            }
            val itemNo = self.itemNo
            if (itemNo.isNullOrEmpty()) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error3, Toast.LENGTH_SHORT).show()
                return
            }
            if (self.queryType <= 0) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error6, Toast.LENGTH_SHORT).show()
                return
            }
            if (self.binding.edtMessageText.text.trim().isEmpty()) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_input_error5, Toast.LENGTH_SHORT).show()
                return
            }
            val json = try {
                // The text is trimmed and URL-encoded as UTF-8 before it goes into the JSON, so "a
                // b" is sent as "a+b".
                val content = URLEncoder.encode(self.binding.edtMessageText.text.toString().trim(), "UTF-8")
                JSONObject()
                        .put("itemNo", self.itemNo)
                        .put("QueryTypeCode", self.queryType)
                        .put("qnaType", if (self.isModeSecret) 2 else 1)
                        .put("content", content)
                        .put("pageNo", 1)
                        .put("pageSize", 20)
            } catch (e: UnsupportedEncodingException) {
                null
            } catch (e: JSONException) {
                null
            }
            // An encoding error or a JSON error both leave json null, which ends in a toast
            // instead of a request.
            if (json == null) {
                Toast.makeText(self, R.string.vip_qna_talk_msg_json_error, Toast.LENGTH_SHORT).show()
                return
            }
            self.setLoading(true, true)
            ItemJsonObjectRequestDefault(Request.Method.POST,
                AuctionUrlConstants.itemQaWrite(),
                json,
                VipQnATalkListener(self, 3),
                VipQnATalkListener(self, 4)
            ).apply {
                setTag("SEND")
                setRetryPolicy(DefaultRetryPolicy(10000, 0, 1.0f))
            }.also {
                BaseApplication.getInstance().getRequestQueue()?.add(it)
            }
        }

        /**
         * Handles the first detail response. Success fills the list and settings. Failure shows a
         * placeholder row and a toast, then closes the screen.
         */
        @JvmStatic
        fun onTalkInfoLoaded(self: VipQnATalkActivity, response: JSONObject?) {
            // Once the activity is finishing, the response is dropped without touching views or
            // the loading state.
            if (self.isFinishing) {
                return
            }
            val loaded = try {
                // A missing response, a non-zero ResultCode or a missing "Data" object throws on
                // purpose, so each failure ends in the same catch with loaded = false.
                if (response == null || response.optInt("ResultCode") != 0) throw RuntimeException()
                val json = response.optJSONObject("Data") ?: throw RuntimeException()
                val data = JsonMapper.gson.fromJson(json.toString(), ItemQnaDetailData::class.java)
                self.talkData = data
                val talkList = data?.itemQnADetailList
                if (data != null && talkList != null) {
                    self.adapter.setTalkList(talkList, data.isMine)
                    // Only totalPageCount is taken from the count block here; currentPage keeps
                    // the 1 set in onCreate.
                    data.itemQnACount?.let { self.totalPageCount = it.totalPageCount }
                    val itemNo = data.itemNo
                    if (!itemNo.isNullOrEmpty()) {
                        // itemNo and queryType are replaced only by a non-empty or positive server
                        // value, so the launch extras survive when the server leaves them out.
                        self.itemNo = itemNo
                    }
                    if (data.lastQueryTypeCode > 0) {
                        self.queryType = data.lastQueryTypeCode
                    }
                    // isMine decides both the title and isModeWrite, and initMessageWriteViews
                    // below then shows or hides the write bar from isModeWrite.
                    if (data.isMine) {
                        self.isModeWrite = true
                        self.findHeaderView()?.setTitle(self.resources.getString(R.string.vip_qna_search_hint))
                    } else {
                        self.isModeWrite = false
                        self.findHeaderView()?.setTitle(self.resources.getString(R.string.vip_qna_talk_title_view))
                    }
                    val itemName = data.itemName
                    if (!itemName.isNullOrEmpty()) {
                        self.binding.tvItemName.text = itemName
                    }
                    self.initMessageWriteViews(self.binding)
                    true
                } else false
            } catch (e: Exception) {
                false
            }
            // On failure the adapter gets one row marked by setTypeEnd() in place of the
            // conversation, and the screen is then closed.
            if (!loaded) {
                val arrayList = ArrayList<ItemQATalkMessage>()
                val talkNone = ItemQATalkMessage()
                talkNone.setTypeEnd()
                arrayList.add(talkNone)
                self.adapter.setTalkList(arrayList, false)
            }
            self.setLoading(false, true)
            if (loaded) {
                // Jumps to the last row so the newest message is visible.
                self.binding.lvTalk.setSelection(self.adapter.count - 1)
            } else {
                Toast.makeText(self, R.string.vip_qna_talk_msg_detail_error, Toast.LENGTH_LONG).show()
                self.finish()
            }
        }

        /**
         * Handles a detail response, which can replace the whole conversation. It also sets
         * bRefreshQAList on the launch intent and returns it as the result on success.
         */
        @JvmStatic
        fun onTalkLoaded(self: VipQnATalkActivity, response: JSONObject?) {
            if (self.isFinishing) {
                return
            }
            val success = try {
                if (response == null || response.optInt("ResultCode") != 0) {
                    // ResultCode 1100 counts as success with an empty conversation: a new adapter
                    // replaces the old one and talkData is cleared.
                    if (response != null && response.optInt("ResultCode") == 1100) {
                        self.adapter = VipQnATalkAdapter(self)
                        self.binding.lvTalk.adapter = self.adapter
                        self.talkData = null
                        true
                    } else false
                } else {
                    // In any other case, success needs a "Data" object that Gson maps to a
                    // non-null message list.
                    response.optJSONObject("Data")?.let {
                        val itemQnaDetail = JsonMapper.gson.fromJson(it.toString(), ItemQnaDetailData::class.java)
                        itemQnaDetail?.itemQnADetailList?.let { list ->
                            self.talkData = itemQnaDetail
                            self.adapter.setTalkList(self.talkData?.itemQnADetailList, self.talkData?.isMine == true)
                            // list.last() throws on an empty list, and the catch turns that into a
                            // failure toast.
                            if (list.last().seqNo > 0) {
                                // The last row's seqNo, when positive, becomes the anchor sent
                                // with later page queries.
                                self.seqNo = list.last().seqNo
                                self.queryParams.seqNo = self.seqNo
                            }
                            // The server's page number, total pages and page size are copied into
                            // queryParams, so the next loadNextPage asks for the page after the
                            // server's current one.
                            self.talkData?.itemQnACount?.let {
                                self.currentPage = it.pageNo
                                self.totalPageCount = it.totalPageCount
                                self.queryParams.setPageNo(self.currentPage)
                                self.queryParams.setPageSize(it.pageSize)
                            }
                            true
                        } ?: false
                    } ?: false

                }
            } catch (e: Exception) {
                false
            }
            self.setLoading(false, true)
            if (success) {
                // With rows, the list scrolls to the last one. With none (the 1100 case), it only
                // refreshes.
                if (self.adapter.count > 0) {
                    self.binding.lvTalk.setSelection(self.adapter.count - 1)
                } else {
                    self.adapter.notifyDataSetChanged()
                }
                // The launch intent is returned with bRefreshQAList = true as an OK result.
                self.intent?.let {
                    it.putExtra("bRefreshQAList", true)
                    self.setResult(Activity.RESULT_OK, it)
                }
            } else {
                Toast.makeText(self, R.string.vip_qna_talk_msg_write_error, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Handles an older page from loadNextPage and prepends it to the current list, keeping the
         * visible row in place.
         */
        fun onPageAppended(self: VipQnATalkActivity, response: JSONObject?) {
            if (!self.isFinishing) {
                val hasData = try {
                    // These are reset before parsing, so values from an earlier page never reach
                    // the scroll calculation below.
                    self.talkAppendData = null
                    self.hasDuplicatedDateRow = false
                    if (response == null || response.optInt("ResultCode") != 0) throw RuntimeException()
                    val data = response.optJSONObject("Data") ?: throw RuntimeException()
                    val itemQnaDetail = JsonMapper.gson.fromJson(data.toString(), ItemQnaDetailData::class.java) ?: throw RuntimeException()
                    val appendList = itemQnaDetail.itemQnADetailList ?: emptyList()
                    val talkList = self.talkData?.itemQnADetailList ?: emptyList()
                    // Rows are merged only when both lists are non-empty. An empty page still
                    // counts as success and advances currentPage.
                    if (appendList.isNotEmpty() && talkList.isNotEmpty()) {
                        self.talkAppendData = itemQnaDetail
                        val firstMessage = talkList.firstOrNull()
                        // The current first row is dropped when the appended page already ends with the same date row
                        val duplicatedDateRow = appendList.lastOrNull { message ->
                            message.isType?.trim().equals("D", ignoreCase = true) &&
                                    message.isType == firstMessage?.isType &&
                                    message.content == firstMessage?.content
                        }
                        // Example: the current list starts with date row "D"/"X" and the appended
                        // page ends with a matching "D"/"X" row. The current first row is removed
                        // so that date shows once, and the flag later takes one off the scroll
                        // position.
                        if (duplicatedDateRow != null) {
                            self.talkData?.itemQnADetailList?.removeAt(0)
                            self.hasDuplicatedDateRow = true
                        }
                        // The page is inserted at index 0 of talkData's own list, so talkData
                        // keeps the merged conversation for the next append.
                        self.talkData?.itemQnADetailList?.addAll(0, appendList)
                        self.adapter.setTalkList(self.talkData?.itemQnADetailList, self.talkData?.isMine == true)
                    }
                    itemQnaDetail.itemQnACount?.let { self.totalPageCount = it.totalPageCount }
                    true
                } catch (e: Exception) {
                    false
                }
                if (hasData) {
                    // After currentPage++, the scroll position is restored. It adds the appended
                    // count to the saved first or last position, using the first when lvLastOffset
                    // is 0. Example: 20 rows appended, first position 3, one date row dropped
                    // gives 20 + 3 − 1 = 22, with the saved top offset.
                    self.currentPage++
                    self.binding.lvTalk.setSelectionFromTop((self.talkAppendData?.itemQnADetailList?.size ?: 0) + (if (self.lvLastOffset == 0) self.lvFirstPosition else self.lvLastPosition) - if (self.hasDuplicatedDateRow) 1 else 0, if (self.lvLastOffset == 0) self.lvFirstTopOffset else self.lvLastOffset)
                    self.setLoading(false, false)
                    return
                }
            }
            // Reached on failure or when finishing. loadNextPage had set the page to currentPage +
            // 1, so this sets it back to the page actually shown.
            self.queryParams.setPageNo(self.currentPage)
            self.setLoading(false, false)
        }

        /**
         * Handles the reply to sendMessage. It works like onTalkLoaded, but an empty list is a
         * failure, and success also clears the input field.
         */
        @JvmStatic
        fun onMessageSent(self: VipQnATalkActivity, response: JSONObject?) {
            if (self.isFinishing) {
                return
            }
            val success = try {
                if (response == null || response.optInt("ResultCode") != 0) {
                    false
                } else {
                    response.optJSONObject("Data")?.let {
                        val itemQnaDetail = JsonMapper.gson.fromJson(it.toString(), ItemQnaDetailData::class.java)
                        // takeIf rejects an empty list before list.last() is reached.
                        itemQnaDetail?.itemQnADetailList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                            self.talkData = itemQnaDetail
                            self.adapter.setTalkList(self.talkData?.itemQnADetailList, self.talkData?.isMine == true)
                            if (list.last().seqNo > 0) {
                                self.seqNo = list.last().seqNo
                                self.queryParams.seqNo = self.seqNo
                            }
                            self.talkData?.itemQnACount?.let {
                                self.currentPage = it.pageNo
                                self.totalPageCount = it.totalPageCount
                                self.queryParams.setPageNo(self.currentPage)
                                self.queryParams.setPageSize(it.pageSize)
                            }
                            true
                        } ?: false
                    } ?: false
                }
            } catch (e: Exception) {
                false
            }
            self.setLoading(false, true)
            if (success) {
                self.binding.lvTalk.setSelection(self.adapter.count - 1)
                self.binding.edtMessageText.setText("")
                self.intent?.let {
                    it.putExtra("bRefreshQAList", true)
                    self.setResult(Activity.RESULT_OK, it)
                }
            } else {
                // On failure, the toast shows the server's "Message". optString returns "" when
                // that key is absent, and the default error string is used then.
                var message = ""
                try {
                    response?.optString("Message")?.let { message = it }
                } catch (e: Exception) {
                }
                Toast.makeText(self, if (message.isEmpty()) self.resources.getString(R.string.vip_qna_talk_msg_send_error) else message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Stores the type picked for a new question; sendMessage refuses to send while it is 0 or
         * less.
         */
        @JvmStatic
        fun setQueryType(self: VipQnATalkActivity, queryType: Int) {
            self.queryType = queryType
        }
    }

    /**
     * Set in onCreate; any companion function that reads binding before then throws.
     */
    private lateinit var binding: SecretQnaMessageBinding
    private var itemNo: String? = null
    private var itemName: String? = null
    /**
     * Anchor message number read from the extras; it is copied into queryParams, and detail and
     * page requests are refused while it is 0 or less.
     */
    private var seqNo = 0

    @SaveField(name = "QueryType")
    private var queryType = 0
    private var isFirstTalk = false
    private var isModeWrite = false
    private var isModeSecret = false
    /**
     * Holds the conversation the adapter shows; onPageAppended changes its message list in place.
     */
    private var talkData: ItemQnaDetailData? = null
    /**
     * Holds the last appended page; only its row count is read, to restore the scroll position.
     */
    private var talkAppendData: ItemQnaDetailData? = null
    private val progressDialog by lazy { CustomProgressDialog(this) }
    /**
     * Single in-flight lock, set and cleared only by setLoading.
     */
    private var doingRequest = false
    /**
     * Progress row that is inflated lazily and placed in the list's header view; it is used for
     * page loads instead of the dialog.
     */
    private val llProgressHeader by lazy { ProgressHeaderBinding.bind(layoutInflater.inflate(R.layout.progress_header, null, false)).root }
    /**
     * Query state for detail and page requests: seqNo anchor, page number and page size.
     */
    private val queryParams = QueryParams()
    private var currentPage = 1
    private var totalPageCount = 1
    /**
     * Derived in setLoading(false, …) from currentPage and totalPageCount; the scroll listener
     * reads it before loading more.
     */
    private var hasNextPage = false
    private var hasDuplicatedDateRow = false
    private lateinit var adapter: VipQnATalkAdapter

    /**
     * Public so a removal dialog can report back; it is built with code 7.
     */
    val messageRemoveListener: VipQnaMessageRemoveDialog.RemoveListener = VipQnATalkListener(this, 7)
    /**
     * Scroll snapshot written on every scroll event and read by onPageAppended to keep the same
     * row in view after a prepend.
     */
    private var lvFirstPosition = 0
    private var lvLastPosition = 0
    private var lvFirstTopOffset = 0
    private var lvLastOffset = 0

    private val onScrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        // Records the first and last visible positions and their top offsets, then decides whether
        // to page.
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val listView = binding.lvTalk
            this@VipQnATalkActivity.lvFirstPosition = listView.firstVisiblePosition
            this@VipQnATalkActivity.lvFirstTopOffset = listView.getChildAt(0)?.top ?: 0
            this@VipQnATalkActivity.lvLastPosition = listView.lastVisiblePosition
            this@VipQnATalkActivity.lvLastOffset = listView.getChildAt(this@VipQnATalkActivity.lvLastPosition)?.top ?: 0
            // Older messages are loaded once the list is scrolled to its very top
            if (firstVisibleItem == 0 && view.getChildAt(0) != null && view.getChildAt(0).top == 0 && !this@VipQnATalkActivity.doingRequest && this@VipQnATalkActivity.hasNextPage) {
                loadNextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity closes at once instead of rebuilding the conversation.
        if (savedInstanceState != null) {
            finish()
            return
        }
        binding = SecretQnaMessageBinding.bind(layoutInflater.inflate(R.layout.secret_qna_message, null, false))
        setContentViewWithSystemBarsPadding(binding.root)
        itemNo = intent.extras?.getString("ITEM_QA_ITEMNO")
        itemName = intent.extras?.getString("ITEM_QA_ITEM_NAME")
        // Missing int or boolean extras fall back to 0 or false.
        seqNo = intent.extras?.getInt("ITEM_QA_SEQNO") ?: 0
        queryType = intent.extras?.getInt("ITEM_QA_QUERY_TYPE_CODE") ?: 0
        isFirstTalk = intent.extras?.getBoolean("ITEM_QA_FIRST_TALK") ?: false
        isModeWrite = intent.extras?.getBoolean("ITEM_QA_IS_MODE_WRITE") ?: false
        // Without extras, every read above has already fallen back to its default; the screen
        // shows a toast and closes.
        if (intent?.extras == null) {
            Toast.makeText(this, R.string.vip_qna_talk_msg_extra_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            queryParams.seqNo = seqNo
            findHeaderView()?.let {
                it.inflateHeaderLayout("HEADER_TYPE_SIMPLE")
                it.setTitle(it.resources.getString(R.string.vip_qna_search_hint))
                it.headerUnderLine?.isGone = true
            }
            binding.lvTalk.apply {
                setOnScrollListener(onScrollListener)
                onItemClickListener = ItemClickListener(this@VipQnATalkActivity)
                // The list follows new rows only when it is already
                // scrolled to the bottom.
                transcriptMode = AbsListView.TRANSCRIPT_MODE_NORMAL
                this@VipQnATalkActivity.adapter = VipQnATalkAdapter(this@VipQnATalkActivity)
                adapter = this@VipQnATalkActivity.adapter
                // The header wraps llProgressHeader in a vertical LinearLayout, hidden until a
                // page load shows it.
                addHeaderView(LinearLayout(this@VipQnATalkActivity).apply {
                    orientation = LinearLayout.VERTICAL
                    llProgressHeader.isGone = true
                    addView(llProgressHeader)
                })
            }
            initMessageWriteViews(binding)
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(NoticeLayoutListener(binding))
            // A first question opens the type selection dialog and loads no conversation.
            if (isFirstTalk) {
                VipQnAWriteTypeSelectDialog(this, VipQnATalkListener(this, 0)).show()
            } else {
                if (doingRequest) {
                    Toast.makeText(this, R.string.vip_qna_talk_msg_input_error1, Toast.LENGTH_SHORT).show()
                } else {
                    when {
                        // Without a positive seqNo, nothing is loaded; only a toast appears.
                        queryParams.seqNo <= 0 -> {
                            Toast.makeText(this, R.string.vip_qna_talk_msg_input_error4, Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            // A fresh load always starts from page 1 of 1, until the response
                            // supplies real counts.
                            currentPage = 1
                            totalPageCount = 1
                            queryParams.setPageNo(1)
                            setLoading(isLoading = true, isProgressDialog = true)
                            ItemJsonObjectRequest(Request.Method.GET,
                                    "${AuctionUrlConstants.itemQaDetail()}?${queryParams.toQueryString()}",
                                    null,
                                    VipQnATalkListener(this, 8),
                                    VipQnATalkListener(this, 9)
                            ).apply { setTag("SEND") }.also {
                                BaseApplication.getInstance().getRequestQueue()?.add(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        pdsPagePath = "/page/itemqnawrite"
    }

    /**
     * Runs from onCreate and again from onTalkInfoLoaded. Each run shows the write bar only in
     * write mode, unselects the secret row and attaches click listeners and a text watcher.
     */
    fun initMessageWriteViews(binding: SecretQnaMessageBinding) {
        val itemName = itemName
        if (!itemName.isNullOrEmpty()) {
            binding.tvItemName.text = itemName
        }
        binding.llWriteMessage.isVisible = isModeWrite
        binding.llSecreteQna.isSelected = false
        binding.llSecreteQna.setOnClickListener(TalkClickListener(binding, this, 0))
        binding.edtMessageText.addTextChangedListener(MessageTextWatcher(binding))
        binding.tvBtnWriteMessage.setOnClickListener(TalkClickListener(binding, this, 1))
    }

    /**
     * Asks for page currentPage + 1; currentPage itself advances only when onPageAppended
     * succeeds.
     */
    fun loadNextPage() {
        if (doingRequest) {
            Toast.makeText(this, R.string.vip_qna_talk_msg_input_error1, Toast.LENGTH_SHORT).show()
            return
        }
        if (queryParams.seqNo <= 0) {
            Toast.makeText(this, R.string.vip_qna_talk_msg_input_error4, Toast.LENGTH_SHORT).show()
            return
        }
        // Paging uses the header progress row, not the dialog, so the list stays usable.
        setLoading(true, false)
        queryParams.setPageNo(currentPage + 1)
        QnaTalkRequest(Request.Method.GET,
            "${AuctionUrlConstants.itemQaDetail()}?${queryParams.toQueryString()}",
            null,
            VipQnATalkListener(this, 5),
            VipQnATalkListener(this, 6)
        ).apply { setTag("SEND") }.also {
            BaseApplication.getInstance().getRequestQueue()?.add(it)
        }
    }

    /**
     * isProgressDialog chooses the dialog or the header row, so each finishing call must pass the
     * same flag as the call that started the request.
     */
    fun setLoading(isLoading: Boolean, isProgressDialog: Boolean) {
        if (isLoading) {
            doingRequest = true
            if (isProgressDialog) {
                // show() or dismiss() can throw if the window is gone; the exception is only
                // printed.
                try {
                    if (!progressDialog.isShowing) {
                        progressDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                llProgressHeader.isVisible = true
            }
        } else {
            doingRequest = false
            if (isProgressDialog) {
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                llProgressHeader.isGone = true
            }
            // Recomputed only when a request ends. For example, page 2 of 3 gives true and page 3
            // of 3 gives false.
            hasNextPage = currentPage < totalPageCount
        }
    }

    /**
     * A Volley JSON request that adds extra headers.
     */
    class QnaTalkRequest(method: Int, url: String?, body: JSONObject?, listener: Response.Listener<JSONObject>?, errorListener: Response.ErrorListener?) : JsonObjectRequest(method, url, body, listener, errorListener) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            // The createHeaders map is filled first and Volley's own headers are put on top, so
            // Volley's value wins when a key appears in both.
            val headers = super.getHeaders()
            val hashMap = RequestHeaders.createHeaders("market.example", true)
            hashMap.putAll(headers)
            return hashMap
        }
    }
    /**
     * Swaps the field and send-button backgrounds depending on whether the trimmed text is
     * non-blank.
     */
    class MessageTextWatcher(private val binding: SecretQnaMessageBinding) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (editable.toString().trim().isNonEmpty()) {
                binding.edtMessageText.setBackgroundResource(R.drawable.qna_message_box_bg)
                binding.tvBtnWriteMessage.setBackgroundResource(R.drawable.bg_red2_cccccc_5dp)
            } else {
                binding.edtMessageText.setBackgroundResource(R.drawable.qna_message_box_bg_focused)
                binding.tvBtnWriteMessage.setBackgroundResource(R.color.qna_write_message_unselect_bg)
            }
            // Padding is set again after each background change, because setBackgroundResource can
            // replace it with the drawable's padding. 5 dp and 8 dp use the system density, so
            // density 3.0 gives 15 px and 24 px.
            val verticalPadding = (5 * Resources.getSystem().displayMetrics.density).toInt()
            val horizontalPadding = (8 * Resources.getSystem().displayMetrics.density).toInt()
            binding.edtMessageText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }
}
