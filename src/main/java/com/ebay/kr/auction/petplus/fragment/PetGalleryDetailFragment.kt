/*
 * Shows one pet gallery post as a scrolling list, with a comment box and overlay panels for
 * deleting or editing the post or a comment. onCreate passes the gallery id from the arguments to
 * the view model, and onCreateView binds the layout and wires its click handlers. onViewCreated
 * then subscribes to the view model's events and requests the data, which createAdapter turns into
 * rows by data type. Every view holder gets the same view model, so row actions come back to this
 * fragment as view model events. Posting a comment requires a member lookup to return "Y"; anyone
 * else sees a join dialog instead.
 */
package com.ebay.kr.auction.petplus.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.PetGalleryDetailBinding
import com.ebay.kr.auction.databinding.PetPlusImageItemBinding
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentMoreData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailLikeData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailPurchasedItemData
import com.ebay.kr.auction.petplus.data.PetGalleryDetailTopContentData
import com.ebay.kr.auction.petplus.data.PetGalleryRequest
import com.ebay.kr.auction.petplus.data.PetPlusImageData
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog
import com.ebay.kr.auction.petplus.dialog.PetReportDialog
import com.ebay.kr.auction.petplus.viewholder.PetGalleryCommentMoreViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetGalleryCommentViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetGalleryLikeViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetGalleryPurchasedItemViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetGalleryTopContentViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetPlusImageViewHolder
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.auction.signin.LoginCallback
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter
import com.ebay.kr.auction.common.KeyboardUtil

/**
 * 펫플러스 갤러리 상세
 */
class PetGalleryDetailFragment : AuctionLogMageFragment<PetGalleryDetailViewModel>(
    R.layout.pet_gallery_detail,
    R.id.rvList,
    R.id.clRoot
) {

    companion object {
        /** 고정용 PK */
        const val ARG_GALLERY_ID = "ARG_GALLERY_ID"
        /**
         * Boolean argument key, read into the comment field in onCreate; false when newInstance is
         * called without it.
         */
        const val ARG_COMMENT = "ARG_COMMENT"

        /**
         * PetGalleryDetailFragment 의 팩토리 메소드
         * @param galleryId 갤러리 고정용 PK
         * @return PetGalleryDetailFragment
         */
        fun newInstance(galleryId: Long, comment : Boolean = false) = PetGalleryDetailFragment().also {
            // The values are stored in arguments rather than fields because Android restores
            // fragment arguments when it recreates the fragment.
            it.arguments = Bundle().apply {
                putLong(ARG_GALLERY_ID, galleryId)
                putBoolean(ARG_COMMENT, comment)
            }
        }
    }

    /**
     * Stays false if the fragment has no arguments bundle.
     */
    private var comment = false

    /**
     * Assigned at the end of onCreateView; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: com.ebay.kr.auction.databinding.PetGalleryDetailBinding
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The delete panel is hidden whatever the result. On RESULT_OK the
     * scroll is restored, and the post is refetched only if the extras carry RELOAD = true.
     */
    private val startForResultGalleryModify =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.llPetGalleryDetailDelete.visibility = View.GONE
            if (it.resultCode == Activity.RESULT_OK) {
                // Bundle.getBoolean returns false for a missing key, so a result without RELOAD
                // restores the scroll but does not refetch.
                it.data?.extras?.getBoolean("RELOAD")?.let {
                    if(it) {
                        viewModel.fetchData(PetGalleryRequest(viewModel.galleryId()))
                    }
                }
                // The scroll is posted with a 100 ms delay so it runs after this callback returns
                // rather than inside it.
                binding.rvList.postDelayed({
                    binding.rvList.scrollToPosition(viewModel.savedScrollPosition())
                }, 100)
            }
        }

    /**
     * Ignores the returned result and only hides the delete panel when the launched screen
     * returns.
     */
    val startForResultIntroduce =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding?.llPetGalleryDetailDelete?.visibility = View.GONE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The id must be set here, before onViewCreated calls fetchData with
            // viewModel.galleryId().
            viewModel.setGalleryId(it.getLong(ARG_GALLERY_ID))
            comment = it.getBoolean(ARG_COMMENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout id passed to its constructor. If it returns null, no
        // listeners are wired and binding stays unset.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
            com.ebay.kr.auction.databinding.PetGalleryDetailBinding.bind(view).apply {
                btPetGalleryDetailRegistration.setOnClickListener {
                    submitComment()
                }

                rvList.overScrollMode = View.OVER_SCROLL_NEVER
                // A null item animator turns off the default add, remove and change animations
                // when rows update.
                rvList.itemAnimator = null

                tvPetGalleryDetailCommentNo.setOnClickListener {
                    llPetGalleryDetailCommentDelete.visibility = View.GONE
                }
                tvPetGalleryDetailDelete.setOnClickListener {
                    // The view model is told first, then the panel is hidden locally, so the panel
                    // disappears even if the view model emits nothing back.
                    viewModel.hideDelete()
                    llPetGalleryDetailDelete.visibility = View.GONE
                }
                tvPetGalleryDetailModify.setOnClickListener {
                    llPetGalleryDetailDelete.visibility = View.GONE
                    // The register screen gets this post's id under GALLERY_ID; its result is
                    // handled by startForResultGalleryModify.
                    startForResultGalleryModify.launch(Intent(context, PetGalleryRegisterActivity::class.java).apply {
                        putExtra("GALLERY_ID", viewModel.galleryId())
                    })
                }
                tvPetGalleryDetailNo.setOnClickListener {
                    llPetGalleryDetailDelete.visibility = View.GONE
                }
                binding = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports are handled only while a context exists and the item's galleryId is positive.
        // Members get the report dialog and a log entry; others get a login prompt. The cast
        // assumes the host is a FragmentActivity.
        viewModel.reportEvent().observe(viewLifecycleOwner, EventObserver(this) { item, videoId ->
            this.context?.takeIf { item.galleryId > 0L }?.let {
                if (isPetPlusMember()) {
                    PetReportDialog(it, item.name, item.galleryId.toString()).show()
                    PetPlusLogger.sendLog("197B", "report", null)
                } else {
                    val transaction = (it as FragmentActivity).supportFragmentManager.beginTransaction()
                    val dialog = PetPlusDialog(
                        it.getString(R.string.pet_mypage_dialog_report_login_msg),
                        it.getString(R.string.pet_plus_dialog_title),
                        ReportLoginListener(this),
                        null,
                        null
                    )

                    dialog.show(transaction, "JOIN")
                }
            }
        })
        viewModel.commentDeleteEvent().observe(viewLifecycleOwner, EventObserver(this) { id, videoId ->
            binding.llPetGalleryDetailCommentDelete.visibility = View.VISIBLE
            // Each event replaces the confirm button's listener, so the dialog always targets the
            // most recently chosen comment id.
            binding.tvPetGalleryDetailCommentDelete.setOnClickListener { showDeleteCommentDialog(id) }
        })
        viewModel.toastEvent().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The view model drives the post's delete panel; true shows it and false hides it.
        viewModel.deleteVisibilityEvent().observe(viewLifecycleOwner, EventObserver(this) { show, videoId ->
            binding.llPetGalleryDetailDelete.visibility = if (show) View.VISIBLE else View.GONE
        })
        viewModel.finishEvent().observe(viewLifecycleOwner, EventObserver(this) { show, videoId ->
            activity?.finish()
        })

        // Runs on every view creation, so returning from the back stack loads the post again.
        viewModel.fetchData(PetGalleryRequest(viewModel.galleryId()))
    }

    /**
     * Each entry pairs a type check on the item with a view holder factory, so every row data
     * class maps to one holder type.
     */
    override fun createAdapter(): ArchListAdapter = AdapterBuilder().apply {
        add(ViewTypeEntry(PetGalleryTopContentViewHolder::class, { item ->
            item is PetGalleryDetailTopContentData
        }) {
            PetGalleryTopContentViewHolder(it, viewModel)
        })
        add(ViewTypeEntry(PetPlusImageViewHolder::class, { item ->
            item is PetPlusImageData
        }) {
            // The image row inflates its own layout with attachToRoot false because the
            // RecyclerView attaches the view itself.
            PetPlusImageViewHolder(
                PetPlusImageItemBinding
                .bind(
                    LayoutInflater.from(it.context).inflate(
                        R.layout.pet_plus_image_item,
                        it,
                        false
                    )
                )
            )
        })
        add(ViewTypeEntry(PetGalleryPurchasedItemViewHolder::class, { item ->
            item is PetGalleryDetailPurchasedItemData
        }) {
            PetGalleryPurchasedItemViewHolder(it, viewModel)
        })
        add(ViewTypeEntry(PetGalleryLikeViewHolder::class, { item ->
            item is PetGalleryDetailLikeData
        }) {
            PetGalleryLikeViewHolder(it, viewModel, viewLifecycleOwner)
        })
        add(ViewTypeEntry(PetGalleryCommentViewHolder::class, { item ->
            item is PetGalleryDetailCommentData
        }) {
            PetGalleryCommentViewHolder(it, viewModel, viewLifecycleOwner)
        })
        add(ViewTypeEntry(PetGalleryCommentMoreViewHolder::class, { item ->
            item is PetGalleryDetailCommentMoreData
        }) {
            PetGalleryCommentMoreViewHolder(it, viewModel)
        })
    }.let { listAdapterBuilder ->
        ArchListAdapter(listAdapterBuilder)
    }

    /**
     * Opens a confirm dialog whose submit listener carries commentId and whose cancel listener
     * gets only the fragment.
     */
    private fun showDeleteCommentDialog(commentId: Long) {
        val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
        val dialog = PetPlusDialog(
            getString(R.string.pet_mypage_knowledge_comment_delete),
            getString(R.string.pet_plus_dialog_title),
            CommentDeleteSubmitListener(this, commentId),
            getString(R.string.pet_mypage_dialog_join),
            CommentDeleteCancelListener(this)
        )
        dialog.show(transaction, "COMMENT_DELETE")
    }

    /**
     * Returns true only when a user is logged in and lookupValue for their login id equals "Y",
     * ignoring case. A null login id is looked up as the empty string. Any exception is printed
     * and treated as not a member.
     */
    fun isPetPlusMember(): Boolean {
        try {
            if (LoginManager.isLoggedIn) {
                val id = LoginManager.getMemberContext()?.response?.loginId.orEmpty()
                return "Y".equals(com.ebay.kr.auction.petplus.PetPlusLogger.lookupValue(id), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun submitComment() {
        if (isPetPlusMember()) {
            val content = binding.etPetGalleryDetailComment.text.toString()
            // Only a fully empty input is rejected; a comment of only spaces passes this check.
            if(content.length < 1) {
                Toast.makeText(context, getString(R.string.pet_mypage_knowledge_comment_content), Toast.LENGTH_SHORT).show()
                return
            }
            viewModel.addComment(content)
            // The success toast and the clearing of the input happen right after addComment,
            // without waiting for any result that the fragment can see.
            Toast.makeText(context, getString(R.string.pet_mypage_knowledge_comment_complete), Toast.LENGTH_SHORT).show()
            binding.etPetGalleryDetailComment.setText("")
            KeyboardUtil.setKeyboardVisible(binding.etPetGalleryDetailComment, false)
            // After 100 ms the list is moved to the view model's saved position with offset 0, so
            // that row sits at the top. If the layout manager is not a LinearLayoutManager,
            // nothing moves.
            binding.etPetGalleryDetailComment.postDelayed(
                {
                    // 저장된 위치로 목록 이동
                    (binding.rvList.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(viewModel.savedScrollPosition(), 0)
                },
                100,
            )
            com.ebay.kr.auction.petplus.PetPlusLogger.sendLog("1981", "photo_reply_register", null)
        } else {
            // Non-members get a join dialog with no cancel listener. This cast, like the one in
            // showDeleteCommentDialog, assumes the context is a FragmentActivity.
            val transaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            val dialog = PetPlusDialog(
                requireContext().getString(R.string.pet_gallery_detail_register_comment_dialog_message),
                requireContext().getString(R.string.pet_plus_dialog_title),
                JoinDialogListener(this),
                requireContext().getString(R.string.pet_mypage_dialog_join),
                null
            )
            dialog.show(transaction, "JOIN")
        }
    }

    /**
     * After a successful login this reloads through the view model and calls submitComment again,
     * so the typed comment is sent if the user is now a member. A failed login does nothing.
     */
    class LoginCallbackAdapter(private val fragment : PetGalleryDetailFragment) : LoginCallback {
        override fun onSuccess() {
            fragment.viewModel.reloadAfterLogin()
            fragment.submitComment()
        }

        override fun onFail() {}
    }
}
