/*
 * Saves the edited bitmap on the IO dispatcher, then refreshes the current page's change flag,
 * adapter item and mode UI.
 */
package com.ebay.kr.picturepicker.editor

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 변환된 이미지를 파일로 저장한 후 ViewPager 어댑터에 반영하고 UI를 갱신합니다.
 */
internal suspend fun TransformImageCoroutine(
    activity: ImageTransformActivity, bitmap: Bitmap
) {
    activity.showProgressDialog()

    val path: String =
        withContext(Dispatchers.IO) { SaveTransformedImage(bitmap, activity) }

    // An empty path skips all refresh steps, but the dialog is still dismissed.
    if (path.isNotEmpty()) {
        activity.currentEditorView?.setIsChanged(true)
        activity.viewPagerAdapter.notifyItemChanged(activity.currentImagePosition)
        activity.initTransformModeState(activity.binding)
        activity.updateModeUi()
    }
    activity.dismissDialogs()
}
