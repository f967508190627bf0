package com.ebay.kr.picturepicker.editor

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ebay.kr.picturepicker.PickerResources.IdResources
import com.ebay.kr.picturepicker.PickerResources.LayoutIds
import com.ebay.kr.picturepicker.PickerResources.StringIds
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.common.PictureConfig
import com.ebay.kr.picturepicker.databinding.ActivityImageTransformBinding
import com.ebay.kr.picturepicker.editor.adapter.ImageItemAdapter
import com.ebay.kr.picturepicker.editor.util.ImageFileUtil
import com.ebay.kr.picturepicker.editor.util.calculateFitRect
import com.ebay.kr.picturepicker.editor.util.scaleByDensity
import com.ebay.kr.picturepicker.editor.view.CropImageView
import com.ebay.kr.picturepicker.editor.view.MosaicView

import crop.CropEdge
import crop.TransformImageItem

import java.io.File
import java.util.ArrayList

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 이미지 변형 액티비티
 * 크롭, 회전, 뒤집기, 모자이크 등의 이미지 편집 기능 제공
 */
internal class ImageTransformActivity : BaseActivity(), View.OnClickListener, CoroutineScope {

    // 편집 모드 정의
    enum class TransformMode {
        TRANSFORM_MODE_NONE,      // 기본 모드 (편집 도구 선택 전)
        TRANSFORM_MODE_CROP,      // 크롭 모드
        TRANSFORM_MODE_ROTATION,  // 회전/뒤집기 모드
        TRANSFORM_MODE_MOSAIC     // 모자이크 모드
    }

    // 크롭 비율 타입 정의
    enum class CropType {
        CROP_TYPE_NONE,        // 크롭 비활성화
        CROP_TYPE_FREE,        // 자유 비율
        CROP_TYPE_SQUARE,      // 1:1 정사각형
        CROP_TYPE_RATIO_3_4    // 3:4 비율
    }

    // DataBinding (지연 초기화)
    internal val binding by lazy {
        DataBindingUtil.inflate<ActivityImageTransformBinding>(
            LayoutInflater.from(this),
            LayoutIds.lib_gallery_image_transform_activity,
            null,
            false
        )
    }

    // ViewPager용 어댑터
    internal val viewPagerAdapter = ImageItemAdapter()

    // 이미지 아이템 목록 (ViewPager 데이터)
    internal val imageList = ArrayList<TransformImageItem>()

    // 원본 이미지 경로 리스트 (인텐트에서 수신)
    private val orignImagePathList by lazy {
        intent.getStringArrayListExtra(KEY_URI_DATA) ?: ArrayList()
    }

    // 편집된 이미지 경로 리스트 (편집 후 결과 저장)
    val copyImagePathList by lazy {
        // Starts as a copy of the originals, and each index is replaced by the saved file path
        // once an edit is applied.
        ArrayList<String>().apply { addAll(orignImagePathList) }
    }

    // 요청 발신지 (갤러리에서 왔는지 구분)
    private val requestFrom by lazy {
        intent.getIntExtra(KEY_REQUEST_FROM, -1)
    }

    // 필요한 권한 목록 (지연 초기화)
    private val requiredPermission: Array<String> by lazy {
        when {
            // From Android 13 (TIRAMISU) no permission is requested, and below it
            // READ_EXTERNAL_STORAGE is.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> emptyArray()
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    // 현재 보여지는 이미지 위치
    internal var currentImagePosition = 0

    // 완료 시 초기화되는 카운터
    private var counter = 0
    // 완료 시 초기화되는 체크 카운터
    private var checkCnt = 0

    // 모자이크 편집을 위한 뷰
    private var mosaicMaskView: MosaicView? = null

    /**
     * 현재 편집 중인 이미지 뷰 반환
     * ViewPager2 구조: ViewPager2 -> RecyclerView -> CropImageView
     */
    val currentEditorView: CropImageView?
        get() {
            // This reads the first attached child of the RecyclerView, not a view looked up by
            // currentImagePosition. It is null until the pager has laid out a page, so every
            // caller uses a safe call.
            return (binding.viewPager.getChildAt(0) as? RecyclerView)
                ?.getChildAt(0)
                ?.let { it as? CropImageView }
        }

    /**
     * 현재 위치 텍스트 반환 (예: "1 / 5")
     */
    val positionText: String
        get() = "${currentImagePosition + 1} / ${orignImagePathList.size}"

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * 필요한 권한 목록 반환
     * Android 13 이상은 필요한 권한 없음, 그 이하는 READ_EXTERNAL_STORAGE
     */
    override fun getRequiredPermissions(): Array<String> {
        return requiredPermission
    }

    /**
     * 권한 승인 후 호출되는 콜백
     * 이미지 로딩 시작
     */
    override fun onPermissionsGranted() {
        // Loading starts only after permissions are granted, so imageList stays empty until then.
        // It runs on Main: it shows the progress dialog and fills the pager there, and resolves
        // the pictures on IO itself.
        launch(Dispatchers.Main) {
            LoadImagesCoroutine(this@ImageTransformActivity, orignImagePathList.toTypedArray())
        }
    }

    /**
     * 액티비티 생성 시 호출
     * - 뷰 바인딩 설정
     * - 초기 이미지 위치 설정
     * - 페이지 변경 리스너 등록
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 전달받은 초기 이미지 위치 설정
        currentImagePosition = intent.getIntExtra(KEY_POSITION, 0)
        // This also catches a missing KEY_URI_DATA extra. The list is then empty, so even position
        // 0 finishes the activity.
        if (currentImagePosition >= orignImagePathList.size) {
            // 잘못된 위치 값인 경우 에러 처리
            Toast.makeText(this, resources.getString(StringIds.editor_image_modulator_wrong_image), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.run {
            setClickListener(this@ImageTransformActivity)
            initTransformModeState(this)
            title.text = positionText

            // ViewPager 페이지 변경 리스너 등록
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is stored before updateModeUi because the title and the crop
                    // target read currentImagePosition.
                    currentImagePosition = position
                    updateModeUi()
                }
            })
            viewPager.setPageTransformer(DefaultPageTransformer())
            viewPager.adapter = viewPagerAdapter
        }
    }

    /**
     * 백 키 처리
     * 편집 모드 중이면 편집 모드 종료, 아니면 종료 확인 다이얼로그 표시
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 편집된 이미지 저장
     *
     * 1. 코루틴을 시작하여 IO 스레드에서 비트맵 저장 작업 수행
     * 2. 이미지를 디스크에 저장하고 경로를 얻음
     * 3. copyImagePathList 업데이트 및 UI 반영
     *
     * @param bitmap 저장할 비트맵
     */
    fun saveBitmap(bitmap: Bitmap) {
        // The file is written on IO (SaveTransformedImage updates both path lists); the adapter
        // and mode are updated back on Main. A failed save leaves every list and the view
        // unchanged.
        launch(Dispatchers.Main) {
            // 비트맵을 파일로 저장하고 결과 반영
            TransformImageCoroutine(this@ImageTransformActivity, bitmap)
        }
    }

    /**
     * 뒤로가기 버튼 클릭 처리
     * - 기본 모드: 종료 확인 다이얼로그 표시
     * - 편집 모드: 기본 모드로 돌아가기
     */
    fun handleBackPress() {
        if (binding.selectMode == TransformMode.TRANSFORM_MODE_NONE) {
            // 기본 모드: 종료 확인 다이얼로그 표시
            AlertDialog.Builder(this)
                .setTitle(com.ebay.kr.picturepicker.PickerResources.StringIds.alert_dialog_ok)
                .setMessage(StringIds.editor_list_not_saved_alert)
                .setPositiveButton(com.ebay.kr.picturepicker.PickerResources.StringIds.yes) { _, _ ->
                    finish()
                }
                .setNegativeButton(com.ebay.kr.picturepicker.PickerResources.StringIds.no, null)
                .create()
                .show()
        } else {
            // 편집 모드: 기본 모드로 돌아가기
            initTransformModeState(binding)
            updateModeUi()
            // Leaving a mode without Okay marks the view changed and rebinds the page, so the
            // adapter redraws it from imageList.
            currentEditorView?.setIsChanged(true)
            viewPagerAdapter.notifyItemChanged(currentImagePosition)
        }
    }

    /**
     * 버튼 클릭 이벤트 처리
     * 각 버튼 ID에 따른 적절한 액션 수행
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 상단 네비게이션 버튼
            IdResources.btn_back -> handleBackPress()

            IdResources.btn_okay -> handleOkayButtonClick()

            IdResources.btn_crop_tool -> {
                // updateModeUi calls applyCropType(false, NONE) and resets the margins, so the
                // crop type has to be applied after it. Every entry into crop mode starts with the
                // free ratio, and tapping the active tool again does nothing.
                if (binding.selectMode != TransformMode.TRANSFORM_MODE_CROP) {
                    binding.selectMode = TransformMode.TRANSFORM_MODE_CROP
                    updateModeUi()
                    applyCropType(true, CropType.CROP_TYPE_FREE)
                }
            }

            IdResources.btn_rotation_tool -> {
                if (binding.selectMode != TransformMode.TRANSFORM_MODE_ROTATION) {
                    binding.selectMode = TransformMode.TRANSFORM_MODE_ROTATION
                    updateModeUi()
                }
            }

            IdResources.btn_mosaic_tool -> handleMosaicToolClick()

            IdResources.btn_crop_free -> applyCropType(true, CropType.CROP_TYPE_FREE)

            IdResources.btn_crop_square -> applyCropType(true, CropType.CROP_TYPE_SQUARE)

            IdResources.btn_crop_ratio_3_4 -> applyCropType(true, CropType.CROP_TYPE_RATIO_3_4)

            IdResources.btn_rotate_90cw -> {
                currentEditorView?.rotateImage(90)
                // Marks that an unapplied rotation or flip exists, which arms the reset button.
                binding.enableRotate = true
            }

            IdResources.btn_rotate_flip_horizontal -> {
                // 좌우 뒤집기 처리
                currentEditorView?.let { editorView ->
                    editorView.imageBitmap?.let { bitmap ->
                        val matrix = Matrix()
                        // A -1 x scale mirrors the image. createBitmap with a matrix returns a new
                        // bitmap of the same size; the file is written only on Okay.
                        matrix.setScale(-1f, 1f)  // X축 기준으로 반전

                        editorView.setImageBitmap(Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                        ))
                    }
                }
                binding.enableRotate = true
            }

            IdResources.btn_rotate_reset -> {
                // Reset acts only after a rotate or flip. Rebinding the page reloads the image
                // from imageList.
                if (binding.enableRotate == true) {
                    currentEditorView?.setIsChanged(true)
                    viewPagerAdapter.notifyItemChanged(currentImagePosition)
                    binding.enableRotate = false
                }
            }

            IdResources.btn_mosaic_undo -> {
                mosaicMaskView?.apply {
                    // Button state is re-read after each step because one undo can empty the
                    // history.
                    undo()
                    binding.enableUndo = canUndo()
                    binding.enableRedo = canRedo()
                }
            }

            IdResources.btn_mosaic_redo -> {
                mosaicMaskView?.apply {
                    redo()
                    binding.enableUndo = canUndo()
                    binding.enableRedo = canRedo()
                }
            }
        }
    }

    /**
     * This resets mode and button flags only; binding.cropType is set again on the next crop
     * entry.
     */
    internal fun initTransformModeState(binding: ActivityImageTransformBinding) {
        binding.run {
            selectMode = TransformMode.TRANSFORM_MODE_NONE
            enableRotate = false
            enableUndo = false
            enableRedo = false
        }
    }

    private fun refreshCurrentPage() {
        viewPagerAdapter.notifyItemChanged(currentImagePosition)
    }

    /**
     * 크롭 타입 적용
     * 선택된 크롭 타입에 따라 크롭 가이드라인 설정
     *
     * @param enableCrop 크롭 활성화 여부
     * @param cropType 적용할 크롭 타입
     */
    fun applyCropType(enableCrop: Boolean, cropType: CropType) {
        // 유효한 이미지 위치인지 확인
        if (currentImagePosition < 0 || imageList.size <= currentImagePosition) {
            // This runs before the images are loaded, when imageList is still empty, so indexing
            // has to be guarded.
            return
        }

        // 크롭 도구 타입 설정
        binding.cropType = cropType

        // 크롭 가용 상태로 전환 시 추가 설정
        if (enableCrop) {
            // 이미지 경로가 있는지 확인
            var path = imageList[currentImagePosition].path
            // With no path, the method returns before the guidelines are touched, so their current
            // visibility stays.
            if (TextUtils.isEmpty(path)) {
                return
            }

            // 이미지 크기 가져오기
            val imageSize = currentEditorView?.imageBitmap?.let {
                Point(it.width, it.height)
            } ?: run {
                // 원본 크기 사용
                path = imageList[currentImagePosition].path
                kotlin.runCatching {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    if (ImageFileUtil.isContentUri(path)) {
                        contentResolver.openInputStream(Uri.parse(path))?.use {
                            BitmapFactory.decodeStream(it, null, options)
                        }
                    } else {
                        BitmapFactory.decodeFile(path, options)
                    }
                    // When decoding fails, BitmapFactory leaves outWidth and outHeight at -1
                    // instead of throwing. Exceptions, such as a content URI that cannot be
                    // opened, become null through runCatching.
                    Pair(options.outWidth, options.outHeight)
                }.getOrNull()?.let { (width, height) -> Point(width, height) }
            }

            imageSize?.let { (width, height) ->
                // 최소 크기 검사
                if ((cropType == CropType.CROP_TYPE_FREE || cropType == CropType.CROP_TYPE_SQUARE)
                    && (width < PictureConfig.minSideSize || height < PictureConfig.minSideSize)
                ) {
                    // This return leaves applyCropType entirely, so guidelines are never enabled
                    // for an image that is too small.
                    Toast.makeText(this, com.ebay.kr.picturepicker.PickerResources.StringIds.editor_gallery_check_minimum_size, Toast.LENGTH_SHORT).show()
                    return
                }

                // 3:4 비율용 최소 크기 검사
                if (cropType == CropType.CROP_TYPE_RATIO_3_4 &&
                    (width < PictureConfig.minSideSize || height < PictureConfig.minSideSize * 4 / 3)
                ) {
                    // 3:4 needs a height of at least minSideSize * 4 / 3, using integer division.
                    // For example, a minSideSize of 300 requires a height of 400.
                    Toast.makeText(this, com.ebay.kr.picturepicker.PickerResources.StringIds.editor_gallery_check_minimum_size, Toast.LENGTH_SHORT).show()
                    return
                }

                // 크롭 가능한 영역 계산
                val width2 = imageSize.x
                val height2 = imageSize.y
                val paddingH = (binding.viewPager.layoutParams as RelativeLayout.LayoutParams).run { leftMargin + rightMargin }
                val paddingV = (binding.viewPager.layoutParams as RelativeLayout.LayoutParams).run { topMargin + bottomMargin }
                val margin = scaleByDensity(this, 18.0f)
                val displayWidth = binding.pagerParentLayout.width - paddingH - margin
                val displayHeight = binding.pagerParentLayout.height - paddingV - margin
                // The smaller of the two fit ratios wins. For example, a 1000 x 1500 area and a
                // 4000 x 3000 image give 0.25 and 0.5, so adjustRate is 0.25. The 18 dp
                // density-scaled margin is subtracted from the area first.
                val widthRate = displayWidth.toFloat() / width2
                val heightRate = displayHeight.toFloat() / height2

                // 가이드라인 조정 비율 설정
                currentEditorView?.cropGuidelinesView?.setAdjustRate(if (widthRate > heightRate) heightRate else widthRate)

                // 크롭 모델 설정
                currentEditorView?.run {
                    when (cropType) {
                        CropType.CROP_TYPE_SQUARE -> {
                            setAspectRatio(1, 1)
                            setFixedAspectRatio(true)
                        }

                        CropType.CROP_TYPE_RATIO_3_4 -> {
                            setAspectRatio(3, 4)
                            setFixedAspectRatio(true)
                        }

                        CropType.CROP_TYPE_FREE -> {
                            setAspectRatio(1, 1)
                            setFixedAspectRatio(false)
                        }

                        else -> {}
                    }
                }
            }

            // 크롭 가이드라인 표시/숨김
            currentEditorView?.setCropGuidelinesEnabled(enableCrop)
        } else {
            currentEditorView?.setCropGuidelinesEnabled(enableCrop)
        }
    }

    /**
     * 현재 편집 모드에 따라 UI 업데이트
     * 선택된, 편집 모드에 따라 UI 요소 표시/숨김
     */
    fun updateModeUi() {
        binding.run {
            // 기본 UI 설정
            title.text = positionText
            btnOkay.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.editor_finish_btn)
            viewPager.run {
                // ViewPager 레이아웃 설정
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = 0
                    bottomMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                    layoutParams = this
                }
                isUserInputEnabled = true
            }

            // 크롭 비활성화
            applyCropType(false, CropType.CROP_TYPE_NONE)
            // Posted so the rebind happens after the layout changes made in this pass.
            viewPager.post { refreshCurrentPage() }
            // 모자이크 모드에서 사용하던 뷰 제거
            mosaicMaskView?.let {
                // Removing the mosaic view here means every mode change drops unapplied mosaic
                // strokes.
                currentEditorView?.removeView(it)
            }

            // 모드별 UI 설정
            when (binding.selectMode) {
                TransformMode.TRANSFORM_MODE_CROP -> {
                    title.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.gallery_photo_crop)
                    btnOkay.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.editor_apply_btn)
                    // A measure with UNSPECIFIED specs. The margins wait in a pre-draw listener
                    // until the tool row has a real measured height. In crop mode the bottom
                    // margin is that height plus 11 dp.
                    pagerParentLayout.measure(0, 0)
                    OneShotPreDrawListener.add(cropToolsLayout) {
                        viewPager.apply {
                            (layoutParams as? RelativeLayout.LayoutParams)?.run {
                                topMargin = scaleByDensity(this@ImageTransformActivity, 11.0f)
                                bottomMargin =
                                    cropToolsLayout.measuredHeight + scaleByDensity(this@ImageTransformActivity, 11.0f)
                                leftMargin = scaleByDensity(this@ImageTransformActivity, 15.0f)
                                rightMargin = scaleByDensity(this@ImageTransformActivity, 15.0f)
                                layoutParams = this
                                // Swiping is disabled while editing so the page being edited stays
                                // the current one.
                                isUserInputEnabled = false
                            }
                        }
                    }
                }

                TransformMode.TRANSFORM_MODE_ROTATION -> {
                    title.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.gallery_photo_direction)
                    btnOkay.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.editor_apply_btn)
                    pagerParentLayout.measure(0, 0)
                    OneShotPreDrawListener.add(rotateToolsLayout) {
                        viewPager.apply {
                            (layoutParams as? RelativeLayout.LayoutParams)?.run {
                                topMargin = scaleByDensity(this@ImageTransformActivity, 20.0f)
                                bottomMargin =
                                    rotateToolsLayout.measuredHeight + scaleByDensity(this@ImageTransformActivity, 20.0f)
                                leftMargin = scaleByDensity(this@ImageTransformActivity, 24.0f)
                                rightMargin = scaleByDensity(this@ImageTransformActivity, 24.0f)
                                layoutParams = this
                                isUserInputEnabled = false
                            }
                        }
                    }
                }

                TransformMode.TRANSFORM_MODE_MOSAIC -> {
                    enableUndo = false
                    enableRedo = false
                    title.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.gallery_photo_mosaic)
                    btnOkay.setText(com.ebay.kr.picturepicker.PickerResources.StringIds.editor_apply_btn)
                    // Mosaic keeps zero margins but still blocks swiping.
                    viewPager.isUserInputEnabled = false
                }

                else -> {}
            }
        }
    }

    /**
     * 완료 버튼 클릭 처리
     * 편집 모드에 따라 적절한 처리 수행
     */
    private fun handleOkayButtonClick() {
        if (binding.selectMode == TransformMode.TRANSFORM_MODE_NONE) {
            // 편집 모드가 아닐 경우 바로 결과 전달
            counter = 0
            checkCnt = 0
            // Requests from the gallery get the list as it is. For every other source, an entry
            // whose file is missing falls back to the original at the same index, which exists
            // because both lists start the same length.
            if (requestFrom == PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY.ordinal) {
                intent.apply {
                    putExtra("CROP_FILE_PATH", copyImagePathList)
                    setResult(RESULT_OK, this)
                    finish()
                }
            } else {
                // 존재하지 않는 파일은 원본으로 복원
                copyImagePathList.forEachIndexed { index, filePath ->
                    if (!File(filePath).exists()) {
                        copyImagePathList[index] = orignImagePathList[index]
                    }
                }
                intent.apply {
                    putExtra("CROP_FILE_PATH", copyImagePathList)
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        } else {
            // 편집 모드별 처리
            when (binding.selectMode) {
                TransformMode.TRANSFORM_MODE_CROP -> handleCropOperation()
                TransformMode.TRANSFORM_MODE_ROTATION -> handleRotationOperation()
                TransformMode.TRANSFORM_MODE_MOSAIC -> handleMosaicOperation()
                else -> {}
            }
            // Cleared after any apply so reset does nothing for an edit that has already been
            // saved.
            binding.enableRotate = false
        }
    }

    /**
     * 크롭 작업 처리
     *
     * 크롭 작업은 다음 단계로 진행됩니다:
     * 1. 세로 길이 검사 - 너무 긴 이미지는 처리 제한
     * 2. 크롭 영역 계산 - 원본 이미지 대비 실제 크롭 좌표 계산
     * 3. 크롭 이미지 생성 - 비트맵 잘라내기
     * 4. 최소 크기 보장 - 크롭된 이미지가 최소 크기보다 작은 경우 조정
     */
    private fun handleCropOperation() {
        // A null crop rect skips the whole apply.
        currentEditorView?.actualCropRect?.run {
            val cropWidth = abs(right - left).toInt()
            val cropHeight = abs(bottom - top).toInt()

            val screenWidth = resources.displayMetrics.widthPixels
            // Scales the crop height to the screen width. For example, a 1000 x 3000 crop on a
            // 1080-wide screen gives 3000 * 1.08 = 3240. A zero width or height gives 0, which
            // always passes the height limit below.
            val scaleRatio = if (cropWidth > 0 && cropHeight > 0 && screenWidth > 0) {
                cropHeight * (screenWidth.toFloat() / cropWidth.toFloat())
            } else {
                0f
            }

            // 세로로 너무 긴 크롭 영역 방지 (화면 높이의 2배 이상)
            if (scaleRatio < (resources.displayMetrics.heightPixels / 0.5f).toInt()) {
                // The limit is heightPixels / 0.5, or twice the screen height. On a 2400-tall
                // screen, 3240 is under 4800, so the crop goes ahead.
                val bitmap = currentEditorView?.imageBitmap
                currentEditorView?.let { editorView ->
                    if (bitmap == null) return

                    // ImageView에 맞춰진 실제 이미지 영역 계산
                    val imageRect = calculateFitRect(
                        bitmap.width, bitmap.height,
                        editorView.imageView.width, editorView.imageView.height,
                        this@ImageTransformActivity
                    )

                    // 실제 이미지 대비 화면 표시 비율 계산
                    val widthRatio = bitmap.width.toFloat() / imageRect.width()
                    val heightRatio = bitmap.height.toFloat() / imageRect.height()

                    // 크롭 영역 계산
                    val offsetLeft = (CropEdge.LEFT.coordinate - imageRect.left).toInt()
                    val offsetTop = (CropEdge.TOP.coordinate - imageRect.top).toInt()
                    // The offsets are in view pixels relative to the fitted image, and the ratios
                    // map them to bitmap pixels. For example, a 4000-wide bitmap shown 1000 px
                    // wide gives a ratio of 4. An edge at 300 with imageRect.left at 100 gives an
                    // offset of 200, which becomes bitmap x 800.
                    val cropWidth = (CropEdge.cropWidth(this@ImageTransformActivity) * widthRatio).toInt()
                    val cropHeight = (CropEdge.cropHeight(this@ImageTransformActivity) * heightRatio).toInt()

                    // 크롭된 이미지 생성
                    val croppedBitmap = runCatching {
                        // Bitmap.createBitmap throws IllegalArgumentException when the region
                        // falls outside the source or has a non-positive size. In that case
                        // croppedBitmap is null, nothing is saved and the mode stays as it is.
                        val cropped = Bitmap.createBitmap(
                            bitmap,
                            (offsetLeft * widthRatio).toInt(),
                            (offsetTop * heightRatio).toInt(),
                            cropWidth, cropHeight
                        )

                        // 최소 크기 보장
                        when {
                            cropped.width < PictureConfig.minSideSize ->
                                Bitmap.createScaledBitmap(
                                    cropped,
                                    PictureConfig.minSideSize,
                                    maxOf(cropped.height, PictureConfig.minSideSize),
                                    false
                                )

                            cropped.height < PictureConfig.minSideSize ->
                                Bitmap.createScaledBitmap(
                                    cropped,
                                    cropped.width,
                                    PictureConfig.minSideSize,
                                    false
                                )

                            else -> cropped
                        }
                    }.getOrNull()

                    croppedBitmap?.let { saveBitmap(it) }
                }
            } else {
                // 세로로 너무 긴 경우 처리 제한
                Toast.makeText(this@ImageTransformActivity, com.ebay.kr.picturepicker.PickerResources.StringIds.editor_gallery_check_very_long_height_size, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * 회전/뒤집기 작업 처리
     */
    private fun handleRotationOperation() {
        // Rotation and flips already changed the in-memory bitmap, so applying only saves it.
        currentEditorView?.imageBitmap?.let { bitmap ->
            saveBitmap(bitmap)
        }
    }

    /**
     * 모자이크 작업 처리
     */
    private fun handleMosaicOperation() {
        mosaicMaskView?.let {
            saveBitmap(it.getMosaicBitmap())
        }
    }

    /**
     * 모자이크 도구 클릭 처리
     *
     * 모자이크 도구는 다음 단계로 초기화 및 실행됩니다:
     * 1. 모드 전환 - 모자이크 모드로 UI 변경
     * 2. 원본 이미지 확보 - 현재 이미지 비트맵 가져오기
     * 3. 모자이크 이미지 생성 - 픽셀화된 이미지 생성
     * 4. 모자이크 뷰 추가 - 사용자 조작을 위한 뷰 설정
     */
    private fun handleMosaicToolClick() {
        if (binding.selectMode != TransformMode.TRANSFORM_MODE_MOSAIC) {
            binding.selectMode = TransformMode.TRANSFORM_MODE_MOSAIC
            // updateModeUi must run before the new view is added. It removes whatever
            // mosaicMaskView holds, so calling it later would detach the view just built.
            updateModeUi()

            // 현재 비트맵 가져오기
            val bitmap = currentEditorView?.imageBitmap ?: return

            // 이미지 크기
            val width = bitmap.width
            val height = bitmap.height

            // 필터 적용용 비트맵 복사본 생성
            val unDamagedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)

            // 모자이크 픽셀 크기 계산 (긴 변의 1/40)
            val zoomSize = if (width > height) (width / 40) else (height / 40)
            // zoomSize is the long side divided by 40. A 4000 x 3000 bitmap gives 100, and a
            // bitmap under 40 px on both sides gives 0.
            val itemData = GPUImagePixelationFilter().apply {
                setPixel(zoomSize.toFloat())  // 모자이크 강도 설정
            }

            val gpuImage = GPUImage(this@ImageTransformActivity)
            gpuImage.setImage(unDamagedBitmap)
            gpuImage.setFilter(itemData)

            val damagedBitmap = gpuImage.bitmapWithFilterApplied

            // 모자이크 뷰 생성 및 설정
            val newMosaicView = MosaicView(this).apply {
                setImages(
                    bitmap, damagedBitmap,
                    binding.pagerParentLayout.width,
                    binding.pagerParentLayout.height
                )
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // Keeps the undo and redo buttons in step with strokes drawn directly on the view,
                // not only with button presses.
                setOnHistoryListener { canUndo, canRedo ->
                    binding.run {
                        enableUndo = canUndo
                        enableRedo = canRedo
                    }
                }

                postInvalidate()
            }

            // 모자이크 뷰를 편집 뷰에 추가
            currentEditorView?.addView(newMosaicView)
            // The view is stored only after it is attached, so the next updateModeUi or undo/redo
            // acts on this instance.
            mosaicMaskView = newMosaicView
            refreshCurrentPage()
        }
    }

    companion object {
        // 인텐트 데이터 전달용 키 상수
        const val KEY_REQUEST_FROM = "REQUEST_FROM"  // 요청 출처
        const val KEY_URI_DATA = "URI_DATA"          // 이미지 URI 목록
        const val KEY_POSITION = "POSITION"          // 초기 위치
    }
}
