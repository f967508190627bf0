package com.ebay.kr.mage.common.extension

import android.graphics.drawable.Drawable

/**
 * The resource placeholder is used only when above 0. Width and height take effect only when both
 * are above 0, and the radius only when above 0.
 */
data class GlideImageOptions(
    var useFade: Boolean = true,            // 이미지 출력시 자연스러운 fade 효과 사용 여부
    var useMemoryCache: Boolean = true,     // 메모리 캐쉬 적용 여부
    var useDiskCache: Boolean = true,       // DISK 캐쉬 적용 여부
    var useFullDiskCache: Boolean = false,  // DISK 캐쉬 적재시 원본 이미지를 포함할지 여부
    var centerCrop: Boolean = false,        // 이미지 크롭 옵션
    var placeHolderImageResId: Int = 0,     // 로딩 중 표시할 placeholder 이미지 리소스
    var placeHolderDrawable: Drawable? = null,
    var useAutoPlayBack: Boolean = false,   // true 이면 GIF 애니메이션을 비활성화
    var imageRadius: Int = 0,               // 모서리 둥글게 처리
    var roundedCornerType: EdgeSide = EdgeSide.ALL,
    var imageWidth: Int = 0,                // 이미지 가로 사이즈
    var imageHeight: Int = 0,               // 이미지 세로 사이즈
) {
    fun enableCenterCrop() {
        centerCrop = true
    }
    fun enableFullDiskCache() {
        useFullDiskCache = true
    }
}
