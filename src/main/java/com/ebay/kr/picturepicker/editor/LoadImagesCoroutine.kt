/*
 * Resolves the given paths into imageList on the IO dispatcher, then submits that list to the
 * adapter and shows currentImagePosition without animation.
 */
package com.ebay.kr.picturepicker.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 이미지를 로드하고 ViewPager에 설정합니다.
 */
internal suspend fun LoadImagesCoroutine(activity: ImageTransformActivity, params: Array<String>) {
    activity.showProgressDialog()
    try {
        withContext(Dispatchers.IO) {
            ResolveImageUris(activity, params)
        }

        activity.viewPagerAdapter.submitList(activity.imageList)

        activity.binding.viewPager.setCurrentItem(activity.currentImagePosition, false)
    } finally {
        // Also runs when resolving throws.
        activity.dismissDialogs()
    }
}
