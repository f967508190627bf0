/*
 * Shows a pet's personal page as a swipe-refreshable list whose holder is picked by each item's
 * data type. The view model supplies the data, and a few user actions send requests back to it:
 * refresh, paging, item selection and deletion. Other screens open through result launchers
 * registered in onCreate, and most of their results call loadData(true) to reload the list.
 * Selecting a gallery item stores its id and shows a delete layout whose texts then delete, modify
 * or dismiss that item. onCreateView assigns binding at its end, so the observers set up later in
 * onViewCreated can rely on it.
 */
package com.ebay.kr.auction.petplus.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.FragmentPetMyPageBinding
import com.ebay.kr.auction.petplus.activity.PetGalleryDetailActivity
import com.ebay.kr.auction.petplus.activity.PetGalleryRegisterActivity
import com.ebay.kr.auction.petplus.data.PetMoreData
import com.ebay.kr.auction.petplus.data.PetMyPageFunctionData
import com.ebay.kr.auction.petplus.data.PetMyPageGalleryListData
import com.ebay.kr.auction.petplus.data.PetMyPageInfoData
import com.ebay.kr.auction.petplus.data.PetMyPagePersonalPageRequest
import com.ebay.kr.auction.petplus.viewholder.PetMoreViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetMyPageFunctionViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetMyPageGalleryViewHolder
import com.ebay.kr.auction.petplus.viewholder.PetMyPageInfoViewHolder
import com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.ArchListAdapter

/**
 * Implements OnRefreshListener so the swipe widget, wired in onCreateView, can call back into
 * onRefresh.
 */
class PetMyPageFragment : AuctionLogMageFragment<PetMyPageViewModel>(R.layout.fragment_pet_my_page, R.id.rvGallery, R.id.swipeRefreshWidget), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned at the end of onCreateView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPetMyPageBinding
    /**
     * Updated with the first visible position on every scroll, and read only when scrolling stops
     * to decide whether the top button shows.
     */
    private var firstVisibleItem = 0
    /**
     * Saved by the more-item handler just before a page request and given back to the layout
     * manager when a deletion event arrives.
     */
    var recyclerViewState: Parcelable? = null
    /**
     * Registered in onCreate, so none of these launchers may be launched before the fragment is
     * created.
     */
    internal lateinit var petGalleryDetailLauncher: ActivityResultLauncher<Intent>
    internal lateinit var petAttendanceLauncher: ActivityResultLauncher<Intent>
    internal lateinit var petInfoRegisterlauncher: ActivityResultLauncher<Intent>
    internal lateinit var petGalleryRegistrationLauncher: ActivityResultLauncher<Intent>
    private lateinit var petGalleryModifyLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the id last emitted by selectedGalleryId and stays 0 until then; the delete and modify
     * texts both act on it.
     */
    internal var galleryId: Long = 0

    /**
     * Each entry pairs a holder class with a filter on the item's data type, so the item's class
     * decides which holder is created.
     */
    override fun createAdapter(): ArchListAdapter {
        val adapterBuilder = AdapterBuilder()
        adapterBuilder.add(
            adapterBuilder.ViewTypeEntry(
                holderClass = PetMyPageInfoViewHolder::class,
                filter = { it is PetMyPageInfoData },
                creator = {
                    PetMyPageInfoViewHolder(intentLauncher = { intent -> petInfoRegisterlauncher.launch(intent) }, parent = it, viewModel = viewModel)
                }
            )
        )
        // The flag decides the launcher; a flag matching none of the branches is dropped silently
        // because the when has no else.
        adapterBuilder.add(
            adapterBuilder.ViewTypeEntry(
                holderClass = PetMyPageFunctionViewHolder::class,
                filter = { it is PetMyPageFunctionData },
                creator = { it ->
                    PetMyPageFunctionViewHolder(parent = it, intentLauncher = { intent, flag ->
                        when(flag) {
                            // add gallery
                            104 -> petGalleryRegistrationLauncher.launch(intent)
                            // gallery album
                            105 -> petGalleryDetailLauncher.launch(intent)
                            // attendance
                            115 -> petAttendanceLauncher.launch(intent)
                        }
                    })
                }
            )
        )
        adapterBuilder.add(
            adapterBuilder.ViewTypeEntry(
                holderClass = PetMyPageGalleryViewHolder::class,
                filter = { it is PetMyPageGalleryListData },
                creator = { it ->
                    PetMyPageGalleryViewHolder(
                        parent = it,
                        viewModel = viewModel,
                        intentLauncher = {  galleryId, flag ->
                            val petGalleryIntent =
                                Intent(context, PetGalleryDetailActivity::class.java)
                            petGalleryIntent.putExtra("GALLERY_ID", galleryId)
                            if (flag == GALLERY_DETAIL_COMMENT)
                                petGalleryIntent.putExtra("COMMENT", true)
                            petGalleryDetailLauncher.launch(petGalleryIntent)

                        }
                    )
                },
            )
        )
        adapterBuilder.add(
            adapterBuilder.ViewTypeEntry(
                holderClass = PetMoreViewHolder::class,
                filter = { it is PetMoreData },
                creator = { PetMoreViewHolder(parent = it, intentLauncher = { page ->
                    recyclerViewState = binding.rvGallery.layoutManager?.onSaveInstanceState()
                    val viewModel = this@PetMyPageFragment.viewModel

                    viewModel.setPage(page)

                    viewModel.requestPersonalPage(
                        PetMyPagePersonalPageRequest(
                            pageSize = PAGE_SIZE,
                            nowPage = page - 1,
                            petSeqNo = viewModel.getActivityId()
                        )
                    )
                })
                }
            )
        )
        return ArchListAdapter(adapterBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SEQUENCE is present only when newInstance received a sequence of 0 or more; otherwise
        // setSequence is never called.
        arguments?.let {
            viewModel.setSequence(it.getLong("SEQUENCE"))
        }

        // Results from this screen are ignored.
        petInfoRegisterlauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        petGalleryDetailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A result with DELETE true reports the deletion to the shared view model before
            // reloading. The shared event observer then restores the saved scroll state.
            when {
                it.resultCode == RESULT_OK && it.data?.getBooleanExtra("DELETE", false) == true -> {
                    it.data?.getBooleanExtra("DELETE", false)?.let { isDeleted ->
                        if (isDeleted) {
                            viewModel.notifyGalleryDeleted(true)
                            viewModel.loadData(true)
                        }
                    }
                }
                // The list is reloaded only when the MODIFY extra is true. A missing extra counts
                // as false.
                it.resultCode == GALLERY_MODIFY_RESULT_CODE -> {
                    it.data?.getBooleanExtra("MODIFY", false)?.let { it1 ->
                        if (it1) {
                            viewModel.loadData(true)
                        }
                    }
                }
            }
        }

        // Launched from the modify text; any RESULT_OK from the register screen reloads the list.
        petGalleryModifyLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when {
                result.resultCode == GALLERY_RESISTER_RESULT_CODE -> {
                    viewModel.loadData(true)
                }
            }
        }

        petGalleryRegistrationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when {
                result.resultCode == GALLERY_RESISTER_RESULT_CODE -> {
                    viewModel.loadData(true)
                }
            }
        }
        // A cancelled attendance screen leaves the list as it is; only RESULT_OK reloads.
        petAttendanceLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when {
                result.resultCode == RESULT_OK -> {
                    viewModel.loadData(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
        val bind = FragmentPetMyPageBinding.bind(view)
        bind.swipeRefreshWidget.setColorSchemeResources(R.color.app)
        bind.swipeRefreshWidget.setOnRefreshListener(this)
        // With no item animator, items appear in place without change animations.
        bind.rvGallery.itemAnimator = null
        bind.rvGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast expects a LinearLayoutManager; any other manager would throw
                // ClassCastException here.
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                firstVisibleItem = lastVisibleItem
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Evaluated only once scrolling is idle: a first visible position of 0
                        // hides the top button, while 1 or more shows it.
                        if (firstVisibleItem >= 1) {
                            if(bind.topButtonLayout.visibility == View.GONE)
                                bind.topButtonLayout.visibility = View.VISIBLE
                        } else {
                            if(bind.topButtonLayout.visibility == View.VISIBLE)
                                bind.topButtonLayout.visibility = View.GONE
                        }
                    }
                }
            }
        })

        bind.homeButtonImage.setOnClickListener {
            // Does nothing while the fragment is detached, since activity is then null.
            activity?.run {
                ExecutorFactory.create(this, "auction://petplus").execute(this)
            }
        }

        bind.topButtonImage.setOnClickListener {
            // binding is the same object as bind here, assigned below before any click can arrive.
            binding.rvGallery.scrollToPosition(0)
            binding.topButtonLayout.visibility = View.GONE
        }


        bind.petGalleryDeleteText.setOnClickListener {
            // Uses the id from the last selection; the layout hides at once, without waiting for
            // the deletion result.
            viewModel.deleteGallery(galleryId)
            bind.petGalleryDeleteLayout.visibility = View.GONE

        }
        // Passes the same GALLERY_ID extra to the register screen, whose result goes to
        // petGalleryModifyLauncher.
        bind.petGalleryModifyText.setOnClickListener {
            bind.petGalleryDeleteLayout.visibility = View.GONE
            val petGalleryRegisterIntent =
                Intent(context, PetGalleryRegisterActivity::class.java)
            petGalleryRegisterIntent.putExtra("GALLERY_ID", galleryId)
            petGalleryModifyLauncher.launch(petGalleryRegisterIntent)

        }
        bind.petGalleryNoText.setOnClickListener {
            bind.petGalleryDeleteLayout.visibility = View.GONE
        }
        binding = bind
    }

    override fun onRefresh() {
        // Swipe refresh reloads with true, the same call the result launchers make.
        viewModel.loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = this@PetMyPageFragment.viewModel

        // Runs each time the view is created, so returning from the back stack also reloads.
        viewModel.loadData(true)

        // Each selection overwrites galleryId and shows the delete layout, whose three texts then
        // act on that id.
        viewModel.selectedGalleryId().observe(viewLifecycleOwner) {
            galleryId = it
            binding.petGalleryDeleteLayout.visibility = View.VISIBLE
        }

        viewModel.toastMessage().observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        // recyclerViewState is set only by the more-item handler, so before any paging it is still
        // null when passed here.
        viewModel.galleryDeletedEvent().observe(viewLifecycleOwner, EventObserver(this) { isDeleted, galleryId ->
            if(isDeleted) {
                binding.rvGallery.layoutManager?.onRestoreInstanceState(recyclerViewState)
            }
        })
    }

    companion object {
        /**
         * Sent as pageSize with every paging request from the more item.
         */
        const val PAGE_SIZE = 20
        // The post and its form answer RESULT_OK, the post with its MODIFY and DELETE flags.
        private const val GALLERY_MODIFY_RESULT_CODE = RESULT_OK
        private const val GALLERY_RESISTER_RESULT_CODE = RESULT_OK
        /**
         * Compared against the flag that the gallery holder passes with an item id.
         */
        private const val GALLERY_DETAIL_COMMENT = 1

        /**
         * The default of -1 leaves arguments unset; any sequence of 0 or more is stored under
         * SEQUENCE.
         */
        fun newInstance(sequence: Long = -1L) = PetMyPageFragment().apply {
            if (sequence > -1) {
                arguments = Bundle().apply {
                    putLong("SEQUENCE", sequence)
                }
            }
        }
    }
}
