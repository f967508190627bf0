package com.ebay.kr.mage.common.extension

import android.content.Intent

/**
 * URI를 [Intent]로 파싱한 뒤 BROWSABLE 카테고리를 추가하고
 * component와 selector를 제거해 주는 유틸
 */
class SafeIntentParserHolder {

    companion object {
        fun safeParseUri(uri: String, flags: Int = Intent.URI_INTENT_SCHEME): Intent =
            Intent.parseUri(uri, flags).apply {
                // With component and selector cleared, the intent can only resolve implicitly to
                // activities accepting BROWSABLE.
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
    }
}
