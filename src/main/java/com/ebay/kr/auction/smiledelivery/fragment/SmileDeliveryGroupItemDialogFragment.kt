/*
 * Shows a horizontally scrolling list of grouped items as a bottom sheet that slides up over a
 * dimmed background, fetching entries through the view model from a GroupItem stored in the
 * arguments. showGroupItemDialog adds a dim fragment and this fragment in separate transactions,
 * putting only the sheet on a named back stack. dismissBottomSheet removes the sheet, pops that
 * back stack and removes the dim only once a slide-out animation ends. The listener and tracking
 * layer are set directly on the instance by newInstance, not put in the bundle, and are cleared in
 * onDestroyView.
 */
package com.ebay.kr.auction.smiledelivery.fragment

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.annotation.IdRes
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.SmileDeliveryGroupItemBinding
import com.ebay.kr.auction.search.v2.fragment.SrpLpNewGroupItemListDimFragment
import com.ebay.kr.auction.smiledelivery.data.GroupItemEntry
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryGroupItemData
import com.ebay.kr.auction.smiledelivery.viewholder.SmileDeliveryGroupItemViewHolder
import com.ebay.kr.auction.smiledelivery.viewmodels.SmileDeliveryGroupItemViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.ScreenUtil
import com.ebay.kr.mage.common.extension.ScreenUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import listener.FilterToolListener
import request.GroupItem
import tracking.GroupItemExtra

/**
 * The constructor is private, so instances come from newInstance; the base class is given the
 * layout and rvGroupItemList as its list view.
 */
class SmileDeliveryGroupItemDialogFragment private constructor(): AuctionLogMageFragment<SmileDeliveryGroupItemViewModel>(R.layout.smile_delivery_group_item, R.id.rvGroupItemList, null, 2131298399, 2131298415), HasAndroidInjector {
    companion object {
        const val END_ANIMATION_DURATION = 300L
        /**
         * Used as the max of pbScrollPosition, so progress set on it is measured on a 0 to 100000
         * scale.
         */
        const val MAX_PROGRESS = 100000
        const val REQUEST_DATA = "REQUEST_DATA"
        const val START_ANIMATION_DURATION = 500L
        /**
         * The back-stack name and both tags are shared by showGroupItemDialog and
         * dismissBottomSheet, and must match for dismissal to find what was added.
         */
        const val GROUP_ITEM_DIALOG_BACK_STACK = "GROUP_ITEM_DIALOG_BACK_STACK"
        const val GROUP_ITEM_BOTTOM_SHEET_TAG = "GROUP_ITEM_BOTTOM_SHEET_TAG"
        const val GROUP_ITEM_DIM_TAG = "GROUP_ITEM_DIM_TAG"

        @JvmStatic
        fun newInstance(data: GroupItem, trackingCategoryLayer: GroupItemExtra? = null, event: FilterToolListener? = null): SmileDeliveryGroupItemDialogFragment {
            val fragment = SmileDeliveryGroupItemDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(REQUEST_DATA, data)
            fragment.arguments = bundle
            // Unlike the request data, these two values bypass the arguments bundle and exist only
            // on this instance.
            fragment.trackingGroupItemLayer = trackingCategoryLayer
            fragment.groupItemListener = event
            return fragment
        }

        @JvmStatic
        fun dismissBottomSheet(context: Context?, rootView: View) {
            (context as? FragmentActivity)?.run {
                val fm = supportFragmentManager
                fm.findFragmentByTag(GROUP_ITEM_BOTTOM_SHEET_TAG)?.run {
                    // commitAllowingStateLoss lets the sheet be removed even after state is saved,
                    // whereas popBackStack below would throw then, hence the isStateSaved check.
                    fm.beginTransaction().remove(this).commitAllowingStateLoss()
                }
                if (!fm.isStateSaved) {
                    fm.popBackStack(GROUP_ITEM_DIALOG_BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // rootView slides out first and the dim fragment is removed only in
                // onAnimationEnd, so the background stays dark until the sheet has left.
                val animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_down)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        fm.findFragmentByTag(GROUP_ITEM_DIM_TAG)?.run {
                            fm.beginTransaction().remove(this).commitAllowingStateLoss()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                rootView.startAnimation(animation)
            }
        }
    }


    private var _binding: SmileDeliveryGroupItemBinding? = null
    private val binding: SmileDeliveryGroupItemBinding
        get() = requireNotNull(_binding)
    private var trackingGroupItemLayer: GroupItemExtra? = null

    private var groupItemListener: FilterToolListener? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Routes the view model's one-shot group item and go-home events to their handler classes,
     * each handler given this fragment.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            groupItemEvent.observe(this@SmileDeliveryGroupItemDialogFragment, EventObserver(this@SmileDeliveryGroupItemDialogFragment, GroupItemEventHandler(this@SmileDeliveryGroupItemDialogFragment)))
            goHomeEvent.observe(this@SmileDeliveryGroupItemDialogFragment, EventObserver(this@SmileDeliveryGroupItemDialogFragment, GoHomeEventHandler(this@SmileDeliveryGroupItemDialogFragment)))
        }
    }

    /**
     * Only GroupItemEntry items have a mapper; trackingGroupItemLayer is read when each holder is
     * created, so it must be set before the list binds.
     */
    override fun createAdapter(): ListAdapter2 {
        val builder = ViewHolderFactory()
        builder.addMapper(builder.Mapper(SmileDeliveryGroupItemViewHolder::class, { it is GroupItemEntry }, { parent ->
            SmileDeliveryGroupItemViewHolder(parent, trackingGroupItemLayer)
        }))
        return ListAdapter2(builder)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so androidInjector and other injected members are
        // ready when the base class attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            _binding = SmileDeliveryGroupItemBinding.bind(this)

            // Slides the root view up into place over 500 ms from an offset equal to
            // ScreenUtils.px of the screen height, along a cubic Bezier curve with control points
            // (0.4, 0.3) and (-0.2, 1.0).
            val interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f)
            val statusBarHeight = ScreenUtils.px(ScreenUtil.screenHeight())
            val animation = TranslateAnimation(0f, 0f, statusBarHeight, 0f)
            animation.duration = START_ANIMATION_DURATION
            animation.interpolator = interpolator
            this.startAnimation(animation)
        }
    }

    /**
     * Resets the view model state to an empty SmileDeliveryGroupItemData so the next fetch starts
     * from nothing.
     */
    override fun onDestroyView() {
        viewModel.apply {
            stateLiveData.value = SmileDeliveryGroupItemData()
        }
        _binding = null
        trackingGroupItemLayer = null
        // onClosed fires here on every view teardown, in addition to any earlier call from the
        // close button.
        groupItemListener?.onClosed()
        groupItemListener = null
        view?.apply {
            val interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f)
            val statusBarHeight = ScreenUtils.px(ScreenUtil.screenHeight())
            // Mirrors the entry slide, moving down by the same offset over 300 ms.
            val animation = TranslateAnimation(0f, 0f, 0f, statusBarHeight)
            animation.duration = END_ANIMATION_DURATION
            animation.interpolator = interpolator
            this.startAnimation(animation)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding.apply {
            event = groupItemListener
            // The close button only notifies the listener; removing the fragment is left to it.
            ivBtnClose.setOnClickListener { groupItemListener?.onClosed() }

            rvGroupItemList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvGroupItemList.addItemDecoration(MarginItemDecoration())
            rvGroupItemList.setOnScrollListenerCompat(mOnScrollListViewCompatListener)

            pbScrollPosition.max = MAX_PROGRESS
            // The title gets a trailing space after the name and stays null without request data;
            // guideText starts formatted with 0.
            title = requestData?.name?.plus(" ")
            guideText = getString(R.string.smile_group_item_guide, 0)

            // Without a GroupItem in the arguments nothing is fetched and the list stays empty.
            requestData?.let {
                viewModel.fetchData(it)
            }
        }
    }

    private val requestData: GroupItem? by lazy {
        // Read lazily once from the arguments set by newInstance.
        arguments?.getParcelable<GroupItem>(REQUEST_DATA)
    }

    private val mOnScrollListViewCompatListener by lazy {
        GroupItemScrollListener(this)
    }

    fun close(context: Context?, rootView: View) = dismissBottomSheet(context, rootView)

    /**
     * Does nothing unless context is a FragmentActivity.
     */
    fun showGroupItemDialog(context: Context?, @IdRes containerDim: Int, @IdRes containerDialog: Int) {
        (context as? FragmentActivity)?.run {
            val fragmentManager = supportFragmentManager
            val fragmentDimTransaction = fragmentManager.beginTransaction()
            // The dim fades in with anim_alpha_in and stays off the back stack, so a back press
            // pops only the sheet and the dim must be removed by tag.
            fragmentDimTransaction.setCustomAnimations(R.anim.anim_alpha_in, 0).add(containerDim, SrpLpNewGroupItemListDimFragment(), GROUP_ITEM_DIM_TAG).commitAllowingStateLoss()

            val fragmentDialogTransaction = fragmentManager.beginTransaction()
            // No transaction animations here; the slide in onCreateView animates the sheet
            // instead.
            fragmentDialogTransaction.setCustomAnimations(0, 0).add(containerDialog, this@SmileDeliveryGroupItemDialogFragment, GROUP_ITEM_BOTTOM_SHEET_TAG)
            fragmentDialogTransaction.addToBackStack(GROUP_ITEM_DIALOG_BACK_STACK).commitAllowingStateLoss()
        }
    }

    // First and last items get a wider outer margin than the ones in between.
    class MarginItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 4dp in pixels; outer edges use 7dp, computed on each call.
         */
        private val marginLR = (4 * Resources.getSystem().displayMetrics.density).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = (7 * Resources.getSystem().displayMetrics.density).toInt()
                outRect.right = marginLR
            } else if (position + 1 >= (parent.adapter?.itemCount ?: Int.MAX_VALUE)) {
                outRect.left = marginLR
                outRect.right = (7 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                outRect.left = marginLR
                outRect.right = marginLR
            }
        }
    }

}
