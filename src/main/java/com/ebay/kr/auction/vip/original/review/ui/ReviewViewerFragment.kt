/*
 * Shows review images in a snapping, paged list, with the text, rating and like state of the
 * review behind the current image. A swipe reaches currentPage through the snap helper, and its
 * setter rebinds the page text and calls bindReview, which redraws review content only when the
 * review really changes. Nearly all view work goes through withBinding, so it does nothing while
 * binding is null. When loading the next page fails, a toast is shown. If no review is on screen,
 * the fragment also steps back one page and stores a scroll target, which the paging-state
 * observer applies on its next emission.
 */
package com.ebay.kr.auction.vip.original.review.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.PlainRootBinding
import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.auction.main.manager.MainClickListener
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import com.ebay.kr.auction.vip.original.review.data.ImageMoreItem
import com.ebay.kr.auction.vip.original.review.data.ImageViewerData
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.utils.ReviewPagerSnapHelper
import com.ebay.kr.auction.vip.original.review.ui.viewholders.EmptyReviewViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ZoomableReviewImageViewHolder
import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewExpandLogId
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.AlwaysSameItem
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.ViewTracker
import uiutil.ColorHelper

/**
 * 후기 이미지 뷰어 화면
 */
class ReviewViewerFragment : AuctionLogMageFragment<ReviewViewModel>(2131493465, 2131297298, null, null, null, false, null, null), BindingOwner<ReviewBinding> {

    // Gradient Factory
    private val gradientFactory = GradientShaderFactory()

    // Error 토스트
    private var errorToast: Toast? = null

    // 마지막 리뷰 이미지 목록
    var lastReviewImages: LiveData<List<DiffItem<*>>>? = null

    // 뷰어 데이터
    var lastViewerData: ImageViewerData? = null

    // 현재 리뷰
    var currentReview: Review? = null

    // 리뷰 개수
    var totalCount: Int = 0
        /**
         * Every assignment, even of an unchanged value, rebinds the page text, so the label uses
         * the new total; only this module can set it.
         */
        internal set(value) {
            field = value
            withBinding(ReviewPageTextBinder(this))
        }

    // 현재 페이지 index (변경 시 페이지 표시와 리뷰 정보 갱신)
    var currentPage = 1
        set(value) {
            // The field is stored before the binders run, so the page text binder and
            // getReviewAtViewerIndex both see the new page; a swipe to page 3 looks up the review
            // for index 3.
            field = value
            withBinding(ReviewPageTextBinder(this))
            bindReview(viewModel.getReviewAtViewerIndex(value))
        }

    // 스크롤 위치
    var pendingScroll = -1

    /**
     * Set in onCreateView and read only through withBinding.
     */
    override var binding: ReviewBinding? = null

    /**
     * Adapter 생성
     */
    override fun createAdapter(): ListAdapter2 {
        // Items are matched by type: ReviewImage items get a zoomable holder that shares the view
        // model, and ImageMoreItem items get a plain inflated layout. isFullViewer is passed as a
        // lambda rather than a value, so it reads lastViewerData when it is called, not when the
        // adapter is built.
        return ListAdapter2(ViewHolderFactory().apply {
            addMapper(Mapper(ZoomableReviewImageViewHolder::class, { it is ReviewImage }, { parent ->
                ZoomableReviewImageViewHolder(parent, viewModel)
            }))
            addMapper(Mapper(EmptyReviewViewHolder::class, { it is ImageMoreItem }, { parent ->
                val itemView = LayoutInflater.from(parent.context).inflate(2131493464, parent, false)
                    ?: throw NullPointerException("rootView")
                EmptyReviewViewHolder(PlainRootBinding(itemView))
            }))
        }, PagingHelper(viewModel, viewModel.reviewImagePagingState, 6, 0, 2131493466, { isFullViewer() }))
    }

    /**
     * View 생성
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout; if it returns null, binding stays null, every later
        // withBinding call is a no-op, and null is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // 뷰 바인딩
        binding = view?.let { rootView ->
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Each child is looked up by ID, and a missing one throws NullPointerException naming
            // the resource, so a layout mismatch fails here rather than at first use.
            ReviewBinding(
                rootView as ConstraintLayout,
                ViewBindings.findChildViewById<ImageView>(rootView, 2131296674) ?: throw missingView(2131296674),
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131296706) ?: throw missingView(2131296706),
                ViewBindings.findChildViewById<ScrollView>(rootView, 2131296708) ?: throw missingView(2131296708),
                ViewBindings.findChildViewById<View>(rootView, 2131296709) ?: throw missingView(2131296709),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297017) ?: throw missingView(2131297017),
                ViewBindings.findChildViewById<LinearLayout>(rootView, 2131297292) ?: throw missingView(2131297292),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297293) ?: throw missingView(2131297293),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297294) ?: throw missingView(2131297294),
                ViewBindings.findChildViewById<RecyclerView>(rootView, 2131297298) ?: throw missingView(2131297298),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297536) ?: throw missingView(2131297536),
                ViewBindings.findChildViewById<AppCompatRatingBar>(rootView, 2131297582) ?: throw missingView(2131297582),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297603) ?: throw missingView(2131297603),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131297607) ?: throw missingView(2131297607),
                ViewBindings.findChildViewById<ExpandableReviewTextView>(rootView, 2131297609) ?: throw missingView(2131297609),
                ViewBindings.findChildViewById<ImageView>(rootView, 2131297790) ?: throw missingView(2131297790),
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131298331) ?: throw missingView(2131298331),
                ViewBindings.findChildViewById<Guideline>(rootView, 2131298419) ?: throw missingView(2131298419)
            )
        }

        // Pager 설정
        ReviewPagerSnapHelper(onPageChangeListener = {
            currentPage = convertAdapterPositionToPage(it)
        }).attachToRecyclerView(recyclerView)

        // 페이징 데이터 로딩 체크
        // Each image page load of the viewer reports on the image paging state.
        viewModel.reviewImagePagingState.observe(viewLifecycleOwner, EventObserver(this) { _, _ ->
            if (pendingScroll >= 0) {
                (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pendingScroll, 0)
                // Resetting to -1 makes the scroll run once per failed load instead of on every
                // later paging-state emission.
                pendingScroll = -1
            }
        })
        return binding?.root
    }

    /**
     * View 제거
     */
    override fun onDestroyView() = withBinding { binding ->
        super.onDestroyView()
        // Drops the expand handler, which holds both this fragment and the binding, so the text
        // view keeps no reference to them once the view is gone.
        binding.reviewText.apply {
            onExpandChangedListener = null
        }
    }

    /**
     * View 생성 완료
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = withBinding { binding ->
        super.onViewCreated(view, savedInstanceState)
        // The PaintDrawable asks gradientFactory for a new shader whenever its size changes, so
        // the gradient always spans the container's current height.
        binding.contentContainer.background = getGradientDrawable()

        // 닫기 버튼
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 8))

        // 좋아요 버튼
        ViewTracker(binding.likeButton).apply {
            // The origin builder gets the fragment itself, not a review. sendReviewExpandPds, by
            // contrast, passes the review that is current when it runs.
            setUniqueNameBuilder(ReviewViewerLogCodeProvider())
            setOriginBuilder(CurrentReviewIdProvider(this@ReviewViewerFragment))
            setClickListener(ReviewLikeClickListener(this@ReviewViewerFragment))
        }.bindListeners()

        // 리뷰 정보
        binding.reviewText.apply {
            onExpandChangedListener = ReviewExpandToggleHandler(this@ReviewViewerFragment, binding)
        }

        // 컨텐츠 클릭
        binding.contentSpace.setOnClickListener(MainClickListener(0))
    }


    /**
     * Observe 설정
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Runs after the base observers are registered; like the other binders, it is skipped when
        // binding is null.
        withBinding(ReviewViewerBindingInitializer(this))
    }

    /**
     * Gradient 설정
     */
    class GradientShaderFactory : ShapeDrawable.ShaderFactory() {

        /**
         * The gradient runs from the top down over the full height, so the stops stay at fixed
         * fractions; a height of 1000 puts the 0.15 stop at 150 and the 0.75 stop at 750.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                GRADIENT_COLORS,
                GRADIENT_POSITIONS,
                Shader.TileMode.REPEAT,
            )
        }
    }

    /**
     * Every binder in this class is run through here, so it only runs while a binding exists.
     */
    fun withBinding(block: (ReviewBinding) -> Unit) { binding?.let(block) }

    fun bindReview(review: Review?) {
        val previousReview = currentReview
        currentReview = review
        // Both tests must pass. The same object or an equal review skips the rebind, and so does a
        // different object with the same reviewId. Going from null to a review whose reviewId is
        // not null rebinds the content.
        if (previousReview != review && previousReview?.reviewId != review?.reviewId) {
            withBinding(ReviewContentBinder(this))
        }
        // The like view is rebound on every call, even for an unchanged review, so a new like
        // state is shown.
        withBinding(ReviewLikeViewBinder(this))
    }

    /**
     * 페이드 애니메이션과 함께 View 표시 여부 변경
     */
    internal fun animateVisibility(view: View, visible: Boolean) {
        // Cancelling first keeps an earlier fade that is still running from overlapping this one.
        view.animation?.cancel()
        val animation = AlphaAnimation(if (visible) 0f else 1f, if (visible) 1f else 0f)
        animation.duration = 200L
        view.startAnimation(animation)
        // Visibility changes at once; the 200 ms alpha animation only affects how the view is
        // drawn while it runs.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Adapter 위치를 페이지 번호로 변환
     */
    internal fun convertAdapterPositionToPage(position: Int): Int {
        // Two adapter positions share one page number, so positions 4 and 5 both give 2 here.
        val page = position / 2
        // A position inside the list that holds an AlwaysSameItem counts one page further on
        // (position 4 gives 4, not 3). Any other position, including one past the end, gives page
        // + 1 (position 5 gives 3).
        return if (adapter.itemCount > position && adapter.getItemAt(position, false) is AlwaysSameItem) page + 2 else page + 1
    }

    /**
     * 컨텐츠 배경 Gradient
     */
    private fun getGradientDrawable(): Drawable {
        return PaintDrawable().apply {
            shape = RectShape()
            setShaderFactory(gradientFactory)
        }
    }

    // 선택된 리뷰 없이 전체 이미지를 보는 경우
    private fun isFullViewer(): Boolean = lastViewerData?.selectedReviewId == null

    /**
     * 다음 페이지 로딩 실패 처리
     */
    internal fun onNextPageFetchFailed(message: String) {
        // Cancelling the previous toast keeps repeated failures from stacking their messages.
        errorToast?.cancel()
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
        errorToast = toast
        // Without a current review, the scroll target becomes the last adapter position (7 items
        // give 6) and the page goes back by one. The page setter then rebinds the page text and
        // the review for the new page.
        if (currentReview == null) {
            pendingScroll = adapter.itemCount - 1
            currentPage--
        }
    }

    /**
     * 리뷰 펼침 로그 전송
     */
    internal fun sendReviewExpandPds(view: View) {
        // Nothing is logged while no review is current; otherwise the click is tagged with that
        // review.
        currentReview?.let { review ->
            ViewTracker(view).apply {
                setUniqueNameBuilder(ReviewExpandLogId())
                setOriginBuilder(InlinedReviewIdProvider(review))
            }.trackClick()
        }
    }

    /**
     * 좋아요 버튼 갱신
     */
    internal fun updateLikeButton() = withBinding(ReviewLikeViewBinder(this))

    companion object {
        // The five parsed colors pair in order with the five positions below; LinearGradient needs
        // both arrays to be the same length, so a color added to one array must also be added to
        // the other.
        private val GRADIENT_COLORS = listOf("#80000000", "#00000000", "#00000000", "#80000000", "#b3000000")
            .map {
                ColorHelper.parseColor(it)
            }
            .toIntArray()
        private val GRADIENT_POSITIONS = floatArrayOf(0f, 0.15f, 0.25f, 0.75f, 1f)
    }

}
