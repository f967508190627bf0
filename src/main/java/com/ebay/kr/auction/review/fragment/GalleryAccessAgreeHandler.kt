package com.ebay.kr.auction.review.fragment

import android.content.DialogInterface
import com.ebay.kr.auction.common.AppPreferences

/**
 * 갤러리 접근 동의 다이얼로그에서 동의 시 동의 여부를 저장하고 갤러리를 연다.
 */
internal class GalleryAccessAgreeHandler(
    private val fragment: ReviewWriteFragment
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // The agreement is saved before the picker opens. apply() writes in the background. Any
        // button index counts as agreement.
        AppPreferences.getPrefs().edit().putBoolean("KEY_IS_GALLERY_ACCESS_AGREE", true).apply()
        fragment.launchGalleryPicker()
    }
}
