/*
 * Shows the pet gallery feed in a list with pull-to-refresh, a header (feed header, add button
 * and, for members, a classification menu) and a "more" footer. Requests go to the application's
 * Volley queue, and the companion's handle* functions apply each response to the adapter, the
 * paging fields and the binding. A fresh list resets currentPage to 1, and each page moves
 * lastSequence to its last galleryId. isMore blocks overlapping "more" requests until a response
 * or error clears it. Screens opened for result (104, 105, 106) report back through
 * onActivityResult, which reloads the feed, removes an item or re-fetches a single item.
 */
package com.ebay.kr.auction.petplus.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.GalleryModifyCallback
import callback.GalleryReplyCallback
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.databinding.GalleryFragmentBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity
import com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity
import com.ebay.kr.auction.petplus.adapter.PetGalleryAdapter
import com.ebay.kr.auction.petplus.data.GalleryList
import com.ebay.kr.auction.petplus.data.PetBreedList
import com.ebay.kr.auction.petplus.data.PetDialogItem
import com.ebay.kr.auction.petplus.data.PetGalleryList
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetVarieties
import com.ebay.kr.auction.petplus.dialog.PetClassificationDialog
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.petplus.view.PetAddButtonView
import com.ebay.kr.auction.petplus.view.PetFeedHeaderView
import com.ebay.kr.auction.petplus.view.PetGalleryMenuView
import com.ebay.kr.auction.petplus.view.PetMoreView
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.base.annotation.SaveState
import com.google.gson.Gson
import holder.PetGalleryDataHolder
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.ceil

class PetGalleryFragment : AuctionBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The handlers live in the companion and take the fragment as a parameter, so Volley listeners
     * and the action classes reach its private state (binding, adapter, paging fields) through it.
     */
    companion object {
        /**
         * Jumps to the first row, which is the header, and hides the top button directly instead
         * of waiting for the scroll listener. The menu shadow is cleared only when the host is a
         * PetPlusActivity.
         */
        internal fun scrollToTop(fragment: PetGalleryFragment) {
            with(fragment.binding) {
                petPlusListview.setSelection(0)
                topButtonLayout.visibility = View.GONE
                val activity = fragment.activity as? PetPlusActivity ?: return
                activity.setTopMenuShadow(false)
            }
        }

        /**
         * Hides the confirmation layout and opens the register screen with GALLERY_ID set to the
         * id stored by the adapter's modify callback. Its result comes back as request 106, where
         * a positive GALLERY_ID triggers requestGalleryDetail for that one item.
         */
        internal fun openModifyActivity(r: GalleryFragmentBinding, fragment: PetGalleryFragment) {
            with(r) {
                petGalleryDeleteLayout.visibility = View.GONE
                val intent = Intent(fragment.activity, PetGalleryRegisterActivity::class.java)
                intent.putExtra("GALLERY_ID", fragment.galleryId)

                fragment.startActivityForResult(intent, 106)
            }
        }

        /**
         * Removes the item only when ResultCode is 0 and Data is true; any other answer leaves the
         * list unchanged. The id is the one DeleteConfirmAction captured at click time.
         */
        internal fun handleDeleteResponse(fragment: PetGalleryFragment, currentGalleryId: Long, response: JSONObject) {
            if (response.optInt("ResultCode") == 0) {
                val comment = response.optBoolean("Data")
                if (comment) {
                    fragment.petGalleryAdapter.removeGallery(currentGalleryId)
                }
            }
        }

        /**
         * Applies a "more" page. The last item's galleryId becomes lastSequence, the LastSeq
         * cursor for the next page. The page count is recomputed from TotalCount: for example, 45
         * items with PAGE_SIZE 20 gives ceil(2.25) = 3 pages. isMore is cleared at the end on
         * every path, including a non-zero ResultCode or a detached fragment, so the footer can
         * ask again.
         */
        internal fun handleMoreListResponse(fragment: PetGalleryFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0 && fragment.activity != null) {
                val dataObj = response.optJSONObject("Data")
                if (dataObj != null) {
                    val gallery = fragment.gson.fromJson(dataObj.toString(), PetGalleryList::class.java)
                    val size = gallery.galleryList?.size ?: 0
                    if (size > 0) {
                        fragment.lastSequence = gallery.galleryList?.get(size - 1)?.galleryId ?: 0L
                    }

                    val totalCount = gallery.totalCount ?: 0L
                    if (totalCount > 0) {
                        fragment.updateMoreView(fragment.currentPage, ceil(totalCount / fragment.PAGE_SIZE.toDouble()).toInt())
                    } else {
                        fragment.updateMoreView(fragment.currentPage, 0)
                    }

                    fragment.petGalleryAdapter.replaceGalleryList(gallery.galleryList)
                }
            }
            fragment.isMore = false
        }

        /**
         * Stops the refresh spinner and clears isNew. _binding? is used because the error can
         * arrive after onDestroyView.
         */
        internal fun handleListError(fragment: PetGalleryFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
            fragment.isNew = false
        }

        /**
         * Parses one GalleryList from Data and passes it to the adapter's addGallery. This runs
         * after an edit result (106) or a detail result with MODIFY (105).
         */
        internal fun handleGalleryDetailResponse(fragment: PetGalleryFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0) {
                val dataObj = response.optJSONObject("Data")
                if (dataObj != null) {
                    val galleryDetail = fragment.gson.fromJson(dataObj.toString(), GalleryList::class.java)
                    fragment.petGalleryAdapter.addGallery(galleryDetail)
                }
            }
        }

        /**
         * Replaces the whole feed: the holder takes the new list, the adapter is pointed at the
         * holder and set on the list view again, and lastSequence moves to the last item's id. The
         * spinner and isNew are reset whatever the outcome.
         */
        internal fun handleNewListResponse(fragment: PetGalleryFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0 && fragment.activity != null) {
                val dataObj = response.optJSONObject("Data")
                if (dataObj != null) {
                    val gallery = fragment.gson.fromJson(dataObj.toString(), PetGalleryList::class.java)

                    fragment.petGalleryData.updateList(gallery)
                    fragment.petGalleryAdapter.dataHolder = fragment.petGalleryData

                    var size = fragment.petGalleryData.currentList()?.galleryList?.size ?: 0
                    if (size > 0) {
                        fragment.lastSequence = fragment.petGalleryData.currentList()?.galleryList?.get(size - 1)?.galleryId ?: 0L
                    }

                    // A fresh list always starts paging over. With TotalCount 45 this calls
                    // updateMoreView(1, 3), which shows the more control.
                    fragment.currentPage = 1
                    val totalCount = fragment.petGalleryData.currentList()?.totalCount ?: 0L
                    if (totalCount > 0) {
                        fragment.updateMoreView(fragment.currentPage, ceil(totalCount / fragment.PAGE_SIZE.toDouble()).toInt())
                    } else {
                        fragment.updateMoreView(fragment.currentPage, 0)
                    }

                    fragment._binding?.petPlusListview?.adapter = fragment.petGalleryAdapter
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
            fragment.isNew = false
        }

        internal fun handleMoreError(fragment: PetGalleryFragment, error: VolleyError) {
            error.printStackTrace()
            fragment.isMore = false
        }

        /**
         * Builds the classification dialog items from the breed list. The item whose name equals
         * the menu's current text is preselected; if none matches (for example, the text is still
         * the default label), the first item is preselected. The dialog opens only while the
         * fragment is attached to an activity.
         */
        internal fun handleBreedListResponse(fragment: PetGalleryFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0) {
                val gson = fragment.gson
                val breeds = gson.fromJson(response.toString(), PetBreedList::class.java)

                if (breeds != null) {
                    val list = breeds.data

                    if (list != null) {
                        val items = ArrayList<PetDialogItem>()
                        var hasSelected = false
                        for (breed in list) {
                            val item = PetDialogItem()
                            item.name = breed.name

                            if (item.name == fragment.petGalleryMenu?.classification?.text) {
                                item.isSelected = true
                                hasSelected = true
                            }

                            items.add(item)
                        }

                        if (!hasSelected && items.size > 0) {
                            items[0].isSelected = true
                        }

                        val activity: FragmentActivity? = fragment.activity
                        if (activity != null) {
                            val classificationSelectDialog = PetClassificationDialog(activity,
                                    fragment.context?.getString(R.string.pet_gallery_register_select_classification))
                            classificationSelectDialog.setItems(items)

                            // Handling of the choice is passed to PetClassificationSelectListener
                            // along with the raw breed list.
                            classificationSelectDialog.setOnItemSelectListener(PetClassificationSelectListener(fragment, list))
                            classificationSelectDialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * When the reply callback reports this position, the detail screen is also opened with COMMENT
     * true.
     */
    private val GALLERY_DETAIL_COMMENT = 1

    // 한번에 요청가능한 리스트 사이즈
    private val PAGE_SIZE = 20

    /**
     * Footer "more" control, assigned in onViewCreated. updateMoreView reads it, so it must not
     * run before the view exists.
     */
    private lateinit var more: PetMoreView

    private lateinit var petGalleryAdapter: PetGalleryAdapter
    /**
     * onCreate assigns a new holder each time; handleNewListResponse fills it and hands it to the
     * adapter.
     */
    @SaveState(name = "petGalleryData", type = "memory")
    private lateinit var petGalleryData: PetGalleryDataHolder

    /**
     * Latest first visible position from onScroll, read when scrolling goes idle to decide on the
     * top button. Position 0 is the header view.
     */
    private var firstVisibleItem = 0

    private val gson = Gson()

    /**
     * Page shown so far: set from the more control's index and reset to 1 by a fresh list.
     */
    private var currentPage = 1
    /**
     * Cursor for the next more request (LastSeq): the galleryId of the last item received,
     * starting at 0.
     */
    private var lastSequence = 0L
    /**
     * Gallery chosen through the adapter's modify callback; DeleteConfirmAction and
     * openModifyActivity read it.
     */
    internal var galleryId = 0L

    /**
     * isMore is true while a more request is queued, so further footer taps are ignored. isNew is
     * sent as IsNew with the next full list request and cleared when it answers.
     */
    private var isMore = false
    private var isNew = false

    /**
     * Read from PetPlusActivity in onCreate and updated by SignInCallback. It decides whether the
     * classification menu is built and whether the add button opens registration or the sign-in
     * dialog.
     */
    internal var isPet = false

    /**
     * Varieties filter sent with list and more requests. It is empty by default and cleared again
     * after a new post (request 104).
     */
    internal var code = ""

    /**
     * Built only for members, so every access goes through a null check.
     */
    internal var petGalleryMenu: PetGalleryMenuView? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws while it is null, so code
     * that can run after the view is gone, such as network handlers, uses _binding? instead.
     */
    private var _binding: GalleryFragmentBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        petGalleryData = PetGalleryDataHolder()

        isPet = (activity as? PetPlusActivity)?.isPetPlusMember() ?: false

        val args = arguments
        if (args != null) {
            // A missing or empty PET_GALLERY_ID gives null and skips the jump to detail. For
            // example, "12" with PET_GALLERY_DETAIL true opens detail for id 12 under request 105.
            val petGalleryId = args.getString("PET_GALLERY_ID")?.let { if (it.isNotEmpty()) it else null }?.toLong()
            if (args.getBoolean("PET_GALLERY_DETAIL") && petGalleryId != null && petGalleryId > 0) {
                val intent = Intent(activity, PetGalleryDetailActivity::class.java)
                intent.putExtra("GALLERY_ID", petGalleryId)

                startActivityForResult(intent, 105)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalleryFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            swipeRefreshWidget.setColorSchemeResources(R.color.base_color_002)
            swipeRefreshWidget.setOnRefreshListener(this@PetGalleryFragment)

            petPlusListview.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    this@PetGalleryFragment.firstVisibleItem = firstVisibleItem

                    val activity = activity
                    if (activity is PetPlusActivity) {
                        // Shadow handling only runs when the activity's currentPage is 4, the same
                        // page number passed to showPage after a REFRESH result.
                        if (activity.currentPage != 4) return

                        // At the very top (first child's top at 0) the menu shadow is removed;
                        // once the first row scrolls up, the shadow is shown.
                        if (firstVisibleItem < 1 && view != null && view.childCount > 0) {
                            if (view.getChildAt(0).top == 0) {
                                activity.setTopMenuShadow(false)
                            } else {
                                activity.setTopMenuShadow(true)
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    // Checked only when scrolling stops: from position 2 on the top button
                    // appears, and below that it hides. Visibility is only written when it
                    // actually changes.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (firstVisibleItem >= 2) {
                            with(binding) {
                                if (topButtonLayout.visibility == View.GONE) {
                                    topButtonLayout.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            with(binding) {
                                if (topButtonLayout.visibility == View.VISIBLE) {
                                    topButtonLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            })

            homeButtonImage.setOnClickListener(ToolbarClickListener(this@PetGalleryFragment, ToolbarClickListener.HOME_GALLERY))
            topButtonImage.setOnClickListener(ToolbarClickListener(this@PetGalleryFragment, ToolbarClickListener.TOP_BUTTON))

            // Both actions share this binding. Modify reuses the same confirmation layout that the
            // adapter's modify callback opens.
            val deleteButtonAction = DeleteConfirmAction(this@PetGalleryFragment, this)
            val cancelButtonAction = HideDeleteLayoutAction(this)
            petGalleryDeleteText.setOnClickListener { deleteButtonAction(it) }
            petGalleryModifyText.setOnClickListener { openModifyActivity(this, this@PetGalleryFragment) }
            petGalleryNoText.setOnClickListener { cancelButtonAction(it) }

            // The adapter starts with the empty holder; the real data arrives through
            // handleNewListResponse.
            petGalleryAdapter = PetGalleryAdapter(requireActivity(), petGalleryData).also { adapter ->
                adapter.setModifyCallback(object : GalleryModifyCallback {
                    // Stores the chosen gallery and opens the delete/modify/cancel layout that the
                    // three text views above act on.
                    override fun onModify(gallery: Long) {
                        galleryId = gallery
                        petGalleryDeleteLayout.isVisible = true
                    }
                })
                adapter.setReplyCallback(object : GalleryReplyCallback {
                    override fun onGalleryDetail(position: Int, galleryId: Long) {
                        val intent = Intent(activity, PetGalleryDetailActivity::class.java)
                        intent.putExtra("GALLERY_ID", galleryId)
                        if (position == GALLERY_DETAIL_COMMENT) {
                            intent.putExtra("COMMENT", true)
                        }
                        // Response OK 발생 시 갤러리 리스트를 수정해야함
                        startActivityForResult(intent, 105)
                    }
                })
            }

            // The header order is fixed: feed header, add button, then the classification menu for
            // members only.
            val headerLayout = LinearLayout(activity)
            headerLayout.orientation = LinearLayout.VERTICAL

            val feedHeaderView = PetFeedHeaderView(activity)
            headerLayout.addView(feedHeaderView)

            val addButton = PetAddButtonView(requireActivity())
            addButton.setOnClickListener(AddRowClickListener(this@PetGalleryFragment, addButton))
            headerLayout.addView(addButton)

            if (isPet) {
                val menu = PetGalleryMenuView(activity)
                menu.setClassificationType(2)

                menu.classification.also { classification ->
                    classification.setText(R.string.pet_classification_text)
                    classification.setOnClickListener(ToolbarClickListener(this@PetGalleryFragment, ToolbarClickListener.GALLERY_MENU))
                }

                petGalleryMenu = menu

                headerLayout.addView(menu)
            }

            // Header and footer are added before the adapter is set below, which older ListView
            // versions require.
            petPlusListview.addHeaderView(headerLayout)

            val footerLayout = LinearLayout(activity)
            footerLayout.orientation = LinearLayout.VERTICAL

            more = PetMoreView(activity, null)
            // A footer tap with the tapped page index builds a LastSeq cursor request for the next
            // PAGE_SIZE items in the current Varieties filter. Taps are ignored while a previous
            // more request is pending.
            more.setOnPetMoreListener { index ->
                if (!isMore) {
                    currentPage = index

                    val requestObj = JSONObject().apply {
                        try {
                            put("PageSize", PAGE_SIZE)
                            put("LastSeq", lastSequence)
                            put("Varieties", code)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    val request: Request<JSONObject> = PetGalleryMoreRequest(Request.Method.POST, PetPlusApi.listUrl(),
                            requestObj,
                            Response.Listener<JSONObject> { response -> handleMoreListResponse(this@PetGalleryFragment, response) },
                            Response.ErrorListener { error -> handleMoreError(this@PetGalleryFragment, error) })
                    request.tag = "SEND"

                    val requestQueue = BaseApplication.getInstance().getRequestQueue()
                    requestQueue?.add(request)
                    // Set after enqueueing; handleMoreListResponse or handleMoreError clears it.
                    isMore = true
                }
            }
            footerLayout.addView(more)

            val footerView = FooterView(requireActivity())
            footerLayout.addView(footerView)

            petPlusListview.also { listView ->
                listView.addFooterView(footerLayout)
                listView.adapter = petGalleryAdapter
            }

            // Starts the first load with the spinner on, and skips it if a refresh is already
            // showing.
            if (!swipeRefreshWidget.isRefreshing) {
                swipeRefreshWidget.isRefreshing = true
                requestGalleryList()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Branches only on requestCode, and only when the result carries extras. 104 (new post) clears
     * the filter and reloads with IsNew true; 106 (edit) re-fetches the one item. 105 (detail)
     * removes or re-fetches the item, or asks the activity to show its page again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && data.extras != null) {
            if (requestCode == 104) {
                // Must be set before onRefresh so the next list request sends IsNew true.
                isNew = true

                code = ""
                petGalleryMenu?.classification?.setText(R.string.pet_classification_text)

                onRefresh()
            }

            if (requestCode == 106) {
                val galleryId = data.extras!!.getLong("GALLERY_ID")

                if (galleryId > 0) {
                    requestGalleryDetail(galleryId)
                }
            }

            if (requestCode == 105) {
                val galleryId = data.extras!!.getLong("GALLERY_ID")
                val modify = data.extras!!.getBoolean("MODIFY")
                val delete = data.extras!!.getBoolean("DELETE")
                val refresh = data.extras!!.getBoolean("REFRESH")

                // Delete wins over modify when both flags are set; refresh is handled separately
                // afterwards.
                if (delete) {
                    if (galleryId > 0) {
                        if (galleryId > 0) {
                            petGalleryAdapter.removeGallery(galleryId)
                        }
                    }
                } else if (modify && galleryId > 0 && galleryId > 0) {
                    requestGalleryDetail(galleryId)
                }

                if (refresh) {
                    val activity = this.activity
                    if (activity is PetPlusActivity) {
                        activity.showPage(4, true)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pull-to-refresh entry point. It is skipped when the fragment is detached, since the requests
     * and handlers rely on the activity.
     */
    override fun onRefresh() {
        if (activity != null) {
            requestGalleryList()
        }
    }

    /**
     * HOME_GALLERY finishes the screen, TOP_BUTTON scrolls to the top, GALLERY_MENU opens the
     * classification (breed) choice.
     */
    internal class ToolbarClickListener(private val fragment: PetGalleryFragment, private val action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            if (action == HOME_GALLERY) {
                fragment.activity?.finish()
                return
            }

            if (action == TOP_BUTTON) {
                PetGalleryFragment.scrollToTop(fragment)
                return
            }

            if (action == GALLERY_MENU) {
                fragment.requestBreedList()
            }
        }

        companion object {
            const val HOME_GALLERY = 1
            const val TOP_BUTTON = 2
            const val GALLERY_MENU = 0
        }
    }

    /**
     * Handler for the header add button; all the logic is in showRegisterOrConcurrence.
     */
    internal class AddRowClickListener(private val fragment: PetGalleryFragment, private val view: View) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.showRegisterOrConcurrence()
        }
    }

    /**
     * Members go straight to registration (result 104), and a log event is sent. Others get a
     * sign-in/consent dialog whose confirm action opens PetInfoRegisterActivity with NEW true from
     * the activity, so that result goes to the activity rather than to this fragment's
     * onActivityResult. The dialog's other action does nothing here.
     */
    fun showRegisterOrConcurrence() {
        if (isPet) {
            val intent = Intent(activity, PetGalleryRegisterActivity::class.java)
            startActivityForResult(intent, 104)
            PetPlusLogger.sendLog("1971", "photo_add", null)
        } else {
            val activity = activity ?: return
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().run {
                PetPlusDialog(getString(R.string.pet_sign_in_title), getString(R.string.pet_sign_in_content),
                        {
                            val intent = Intent(activity, PetInfoRegisterActivity::class.java)
                            intent.putExtra("NEW", true)

                            activity.startActivityForResult(intent, 100)
                        }, getString(R.string.pet_sign_in_concurrence),
                        {
                        }).show(this, "CONCURRENCE")
            }
        }
    }

    /**
     * Full list request without LastSeq, so it fetches the first page in the current filter.
     * handleNewListResponse replaces the feed and resets paging.
     */
    fun requestGalleryList() {
        val requestObj = JSONObject().apply {
            try {
                put("PageSize", PAGE_SIZE)
                put("IsNew", isNew)
                put("Varieties", code)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val request: Request<JSONObject> = PetGalleryListRequest(Request.Method.POST, PetPlusApi.listUrl(),
                requestObj,
                Response.Listener<JSONObject> { response -> handleNewListResponse(this, response) },
                Response.ErrorListener { error -> handleListError(this, error) })
        request.tag = "SEND"

        val requestQueue = BaseApplication.getInstance().getRequestQueue()
        requestQueue?.add(request)
    }

    /**
     * The breeds to classify the posts by; the answer opens the classification dialog.
     */
    fun requestBreedList() {
        // The body is a default PetVarieties serialized by Gson and parsed back into a JSONObject.
        // Errors are only printed.
        val request: Request<JSONObject> = PetGalleryListRequest(Request.Method.POST, PetPlusApi.getVarietiesUrl(),
                JSONObject(gson.toJson(PetVarieties())),
                Response.Listener<JSONObject> { response -> handleBreedListResponse(this, response) },
                Response.ErrorListener { error -> error.printStackTrace() })
        request.tag = "SEND"

        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * Fetches one gallery by id. handleGalleryDetailResponse hands it to the adapter's addGallery;
     * failures are only printed.
     */
    fun requestGalleryDetail(galleryId: Long) {
        val requestObj = JSONObject().apply {
            try {
                put("GalleryID", galleryId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val request: Request<JSONObject> = PetGalleryDetailRequest(Request.Method.POST, PetPlusApi.detailUrl(),
                requestObj,
                Response.Listener<JSONObject> { response -> handleGalleryDetailResponse(this, response) },
                Response.ErrorListener { error -> error.printStackTrace() })
        request.tag = "SEND"

        val requestQueue = BaseApplication.getInstance().getRequestQueue()
        requestQueue?.add(request)
    }

    /**
     * Decides the footer. A totalPage of 0 or 1, or a page beyond the total, hides it; with pages
     * left it gets a PetMore carrying currentPage. For example, (1, 3) shows it, while (3, 3)
     * falls to the last branch and hides it.
     */
    fun updateMoreView(currentPage: Int, totalPage: Int) {
        if (totalPage <= 1 || totalPage < currentPage) {
            more.visibility = View.GONE
        } else if (totalPage > currentPage) {
            PetMore().apply {
                this.index = currentPage
                this.title = getString(R.string.rate_more)
                this.type = 0
                more.setData(this)
            }
        } else {
            more.visibility = View.GONE
        }
    }
}
