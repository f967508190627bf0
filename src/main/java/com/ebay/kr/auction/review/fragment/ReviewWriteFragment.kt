/*
 * Runs the purchase-review writing screen. It builds its view binding by hand from the inflated
 * layout and wires up the star-rating touch area, the review text box, the submit and notice
 * buttons, and a horizontal list of attached images, sending each user action to the shared view
 * model. Images come in through two launchers registered before the view exists: a limited photo
 * picker for the gallery and an activity-result launcher for the camera. Both paths check a
 * six-image cap first. View-model LiveData is observed against the view lifecycle, and most UI
 * updates go through withBinding, which does nothing while no binding exists.
 */
package com.ebay.kr.auction.review.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import viewbinding.BindingOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.adapter.viewholder.ReviewItemViewHolder
import com.ebay.kr.auction.review.ext.MaxLengthToastFilter
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.auction.review.views.MarginItemDecoration
import com.ebay.kr.auction.review.views.StarRatingTouchListener
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setOnClickAction
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.common.PicturePickerLauncher
import permission.PermissionDialogHelper
import kotlin.jvm.internal.FunctionAdapter

/**
 * 구매평 작성 프래그먼트
 * ViewBinding 기반으로 구현되었습니다.
 */
class ReviewWriteFragment :
    AuctionLogMageFragment<ReviewWriteViewModel>(R.layout.review_write),
    BindingOwner {

    /**
     * 갤러리 사진 선택 런처
     */
    private var photoPickerLimitedLauncher: PicturePickerLauncher? = null
    /**
     * Cap on attached images. The picker registration, the camera and gallery checks, the
     * remaining-count sent to the photo picker and the limit toast's message all use it.
     */
    private val GALLERY_ATTACHMENT_COUNT_LIMIT = 6

    // 평점 1~5점 단계별 문구
    val scoreTextList = arrayOf("별로예요", "그냥그래요", "보통이에요\u200b", "맘에 들어요\u200b", "아주 좋아요")

    /** 별점 터치 도우미  */
    private val ratingStarHelper = StarRatingTouchListener()
    /**
     * Stays null until onCreateView gets a non-null view from super, so every access here goes
     * through a safe call or withBinding.
     */
    private var binding: ReviewWriteBinding? = null
    override fun getBinding(): ViewBinding? = binding

    /**
     * Activity-result registration has to happen by onCreate, before the fragment is started, so
     * the gallery launcher is created here rather than when the button is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no activity is attached, the launcher stays null and launchGalleryPicker later does
        // nothing because of its safe call.
        photoPickerLimitedLauncher = activity?.let {
            val photoPickerLauncher = PicturePickerLauncher(it)
            photoPickerLauncher.registerLaunchers(
                fragment = this,
                maxCount = GALLERY_ATTACHMENT_COUNT_LIMIT
            ) { activityResult: ActivityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK result is read; cancelled or failed picks leave the image
                    // list untouched.
                    val intent: Intent? = activityResult.data
                    // Null entries are dropped and the rest are copied into a new ArrayList. If
                    // the extra is missing, addImages receives null.
                    val displayPaths: ArrayList<String?>? =
                        intent?.getStringArrayListExtra("CROP_FILE_PATH")
                    // 선택한 이미지 경로를 ViewModel 에 반영
                    viewModel.addImages(displayPaths?.filterNotNull()?.let { ArrayList(it) })
                }
            }
            photoPickerLauncher
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built only when super returns a view; otherwise the fragment keeps
        // running with a null binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            // 필수 뷰를 찾지 못하면 리소스 이름과 함께 NullPointerException 을 던짐
            fun <T : View> requireChildView(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )

            // The root is cast to ConstraintLayout and passed twice, as the binding's root and as
            // one of its child fields. Each numeric ID must resolve to a view, or requireChildView
            // throws with the resource name.
            val root = view as ConstraintLayout
            binding = ReviewWriteBinding(
                root,
                requireChildView(2131296471),
                requireChildView(2131296478),
                requireChildView(2131296577),
                root,
                requireChildView(2131296837),
                requireChildView(2131296912),
                requireChildView(2131297152),
                requireChildView(2131297246),
                requireChildView(2131297247),
                requireChildView(2131297248),
                requireChildView(2131297249),
                requireChildView(2131297250),
                requireChildView(2131297343),
                requireChildView(2131297348),
                requireChildView(2131297379),
                requireChildView(2131297621),
                requireChildView(2131297647),
                requireChildView(2131297655),
                requireChildView(2131297731),
                requireChildView(2131297732),
                requireChildView(2131297842),
                requireChildView(2131297946),
                requireChildView(2131297959),
                requireChildView(2131298057),
                requireChildView(2131298135),
                requireChildView(2131298141),
                requireChildView(2131298152),
                requireChildView(2131298211),
                requireChildView(2131298215),
                requireChildView(2131298264)
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All wiring happens inside withBinding, so none of it runs if onCreateView left the
        // binding null.
        withBinding {
            val ratingStars = arrayOf(
                ivStar0,
                ivStar1,
                ivStar2,
                ivStar3,
                ivStar4
            )
            // The five star images are passed in order from ivStar0 to ivStar4 together with the
            // view model and the view lifecycle owner.
            ratingStarHelper.bindTouchArea(
                rlStarTouchArea,
                ratingStars,
                viewModel,
                viewLifecycleOwner
            )

            // EditText 의 구매 후기에 글자가 몇자 썼는지 count 리스너 추가
            etInputText.addTextChangedListener(textWatcher)
            // 1000자 입력 제한 filter
            etInputText.filters = arrayOf<InputFilter>(MaxLengthToastFilter(1000, context))

            // 구매평 등록
            ViewTracker(tvBtnSubmit).apply {
                // The unique-name builder and click listener are set on the tracker before
                // bindListeners is called.
                setUniqueNameBuilder(ReviewWriteMontelenaKey())
                setClickListener(ReviewSubmitClickListener(this@ReviewWriteFragment, this@withBinding))
                bindListeners()
            }

            // 갤러리에서 이미지 업로드
            btnGallery.setOnClickAction(AddImageClickHandler(this@ReviewWriteFragment))

            // 카메라에서 이미지 업로드
            btnCamera.setOnClickAction(AddImageFromCameraClickHandler(this@ReviewWriteFragment))

            // One focus action is shared by the scroll-view and the review container click
            // handlers, so both focus the same input the same way.
            val focusTextInputAction = FocusInputTextAction(this@withBinding)
            svInputText.setOnClickAction(FocusAndShowKeyboardOnClick(focusTextInputAction))

            rwClReview.setOnClickAction(ShowKeyboardOnClick(focusTextInputAction))

            // Focus changes on the text box are handed to a listener that gets the whole binding.
            etInputText.onFocusChangeListener = BenefitBalloonFocusListener(this@withBinding)

            ViewTracker(llHelpText).apply {
                setUniqueNameBuilder(ReviewNoticeMontelenaKey())
                setClickListener(ReviewNoticeClickListener(this@ReviewWriteFragment))
                bindListeners()
            }

            // The list scrolls horizontally; MarginItemDecoration adds the spacing between images.
            rvcList.apply {
                layoutManager = LinearLayoutManager(rvcList.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(MarginItemDecoration())
            }
            // Reading reviewImageAdapter here creates the lazy adapter and its insert observer on
            // first use.
            rvcList.adapter = reviewImageAdapter
        }
    }

    companion object {
        const val DURATION_CHANGE_SCREEN = 500L
    }


    /**
     * 구매평 입력 여부와 글자수를 화면에 반영하는 리스너
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // The counter shows the raw character count, spaces included, while isValidReview trims
        // first. For example, "  ab" shows 4 here but is validated as 2.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding?.rwClReview?.setWritten(!s.isNullOrEmpty())
            // Both the written state and the length row follow emptiness: an empty box hides the
            // counter, and the first character shows it.
            binding?.llReviewLength?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            s?.let {
                binding?.tvReviewLength?.text = it.length.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Registered as a property initializer, so it is in place before the fragment is created.
     * Camera results go to ReviewWriteImageResultCallback.
     */
    private var launcherPickerEdit: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReviewWriteImageResultCallback(this)
    )

    /**
     * These three screen helpers delegate to binder objects through withBinding and are no-ops
     * while the binding is null.
     */
    internal fun changeRatingStarScreen() {
        withBinding(ReviewWriteEnterBinder(this))
    }

    internal fun changeWriteScreen() {
        withBinding(ReviewWriteExitBinder(this))
    }

    internal fun setBenefitBalloonText(isVisible: Boolean?, list: List<DisplayText>?) {
        withBinding(BenefitBalloonUpdater(this, isVisible, list))
    }

    /**
     * 첨부 이미지가 없으면 1~9자, 있으면 10자 미만일 때 토스트를 띄우고 false 반환
     */
    internal fun isValidReview(): Boolean {
        // A null image list counts as zero images.
        val imageCount = viewModel.imageAndMessageList.value?.size ?: 0
        // Leading and trailing whitespace is trimmed before the length is counted.
        val length = (binding?.etInputText?.text ?: "").toString().trim().length
        var isValid = false
        // Worked cases: no images and 5 characters gives a toast and false; 2 images and 0
        // characters gives a toast and false; no images and 0 characters falls through to true, as
        // does any length of 10 or more.
        if (imageCount == 0 && 1 <= length && length < 10) {
            activity?.let {
                // The toast needs an attached activity; without one the method still returns
                // false, just without the message.
                Toast.makeText(it, getString(2131886833), Toast.LENGTH_SHORT).show()
            }
        } else if (imageCount > 0 && length < 10) {
            activity?.let {
                Toast.makeText(it, getString(2131886833), Toast.LENGTH_SHORT).show()
            }
        } else {
            isValid = true
        }
        return isValid
    }

    internal fun onClickAddImageFromCamera() {
        // Worked case: with 6 images, 6 - 6 = 0, so the limit toast is shown and the camera is not
        // opened; with 4 images it opens.
        val currentImageCount = viewModel.imageAndMessageList.value?.size ?: 0
        if (GALLERY_ATTACHMENT_COUNT_LIMIT - currentImageCount <= 0) {
            showAttachmentLimitToast()
        } else {
            val launcher = launcherPickerEdit
            val intent = PictureBridgeActivity.createIntent(
                context,
                PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA,
                0,
                null,
                0
            )
            // createIntent may return null, in which case nothing is launched.
            if (intent != null) {
                launcher.launch(intent)
            }
        }
    }

    internal fun startAddImageActivity() {
        // This uses the same cap check as the camera path before any permission or dialog is
        // shown.
        val currentImageCount = viewModel.imageAndMessageList.value?.size ?: 0
        if (GALLERY_ATTACHMENT_COUNT_LIMIT - currentImageCount <= 0) {
            showAttachmentLimitToast()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 13 미만은 저장소 권한 확인 후 갤러리 진입
            val permissions = PermissionHelper.galleryPermissions
            // The request is only made when the host is an AuctionBaseActivity; with any other
            // host the cast gives null and nothing happens.
            val callback = ReviewPermissionCallback(this)
            (activity as? AuctionBaseActivity)?.requestPermissions(permissions, callback)
        } else {
            // On Android 13 and above, a stored flag (default false) decides whether the in-app
            // gallery-access agreement dialog is shown first or the picker opens directly.
            if (!AppPreferences.getPrefs().getBoolean("KEY_IS_GALLERY_ACCESS_AGREE", false)) {
                context?.let {
                    PermissionDialogHelper.showGalleryAccessAgreeDialog(
                        it,
                        2131886463,
                        GalleryAccessAgreeHandler(this)
                    )
                }
            } else {
                // The picker opens directly only once the agreement flag is true.
                launchGalleryPicker()
            }
        }
    }

    /**
     * 갤러리에서 이미지 업로드
     */
    fun launchGalleryPicker() {
        // 현재 요소의 수 추출
        val currentImageCount = viewModel.imageAndMessageList.value?.size ?: 0
        // Passes the number of remaining slots as the picker's maximum. For example, with 4 images
        // attached the user may pick 2.
        photoPickerLimitedLauncher?.launchPhotoPicker(
            GALLERY_ATTACHMENT_COUNT_LIMIT - currentImageCount,
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * 최대 업로드 가능 이미지 개수 6개를 벗어나면 안되는 토스트 로직
     */
    fun showAttachmentLimitToast() {
        // requireContext throws if the fragment is not attached to a context.
        val context = requireContext()
        // 이미지 개수 초과 시 메시지 생성
        val limitMessage = String.format(
            getString(R.string.review_gallery_count_limit),
            GALLERY_ATTACHMENT_COUNT_LIMIT
        )
        Toast.makeText(
            context,
            limitMessage,
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Lazy, so the adapter and its data observer are created only once, on first access in
     * onViewCreated.
     */
    val reviewImageAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    ViewHolderMapper(
                        ReviewItemViewHolder::class,
                        ReviewImageItemFilter(),
                        ReviewImageViewHolderFactory(
                            this@ReviewWriteFragment
                        )
                    )
                )
            }).also {
            // A newly inserted image scrolls the list to its last image.
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only insertions trigger the scroll; removals and changes do not.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    ScrollToLatestImageAction(it, this@ReviewWriteFragment).invoke(true, null)
                }
            })
        }
    }

    enum class ReviewStep {
        /* 별점 선택 단계 */
        RatingStar,

        /* 구매 후기 입력 단계 */
        WriteReview,

        /* 구매평 등록 단계 */
        RegReview
    }

    /**
     * The cast throws ClassCastException for any non-null binding that is not a
     * ReviewWriteBinding.
     */
    fun setBinding(binding: ViewBinding?) {
        this.binding = binding as ReviewWriteBinding?
    }

    /**
     * Wraps a plain function as a LiveData Observer and exposes the function through
     * FunctionAdapter.
     */
    private class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Two wrappers count as equal when they hold the same function, so LiveData treats
            // them as the same observer.
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        /**
         * The hash comes from the wrapped function to stay consistent with equals.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and re-added for each new view.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            this.reviewRegisterResultData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(SubmitResultHandler(this@ReviewWriteFragment))
            )
            this.stepData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(ScreenModeChangeHandler(this@ReviewWriteFragment))
            )
            this.data.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(ReviewDataObserver(this@ReviewWriteFragment))
            )

            this.ratingStarData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(ScoreChangeObserver(this@ReviewWriteFragment))
            )

            this.onTouchFinish.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    ScoreSelectionObserver(
                        viewModel,
                        this@ReviewWriteFragment
                    )
                )
            )

            this.imageNotAvailableData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    ReviewEmptyStateAction(this@ReviewWriteFragment)
                )
            )

            // Each change to the image list is handed to ReviewImageListUpdater, while the
            // adapter's insert observer handles scrolling.
            this.imageAndMessageList.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(ReviewImageListUpdater(this@ReviewWriteFragment))
            )

            // Review-write events go through EventObserver instead of ObserverFunctionAdapter, and
            // the fragment is passed to it as well.
            viewModel.reviewWriteEventData.observe(
                viewLifecycleOwner, EventObserver(
                    this@ReviewWriteFragment,
                    ReviewActionHandler(this@ReviewWriteFragment)
                )
            )
        }
    }

    /**
     * This returns a separate, empty adapter; the image list uses reviewImageAdapter instead.
     */
    override fun createAdapter(): ListAdapter2 = ListAdapter2(ViewHolderFactory())

    fun getTypedBinding(): ReviewWriteBinding? = binding

    fun withBinding(block: ReviewWriteBinding.() -> Unit) {
        // Casts whatever getBinding returns, so a binding set through setBinding is used here too.
        getBinding()?.let { (it as ReviewWriteBinding).block() }
    }
}
