/*
 * Shared constants: resource ids used as view tag keys, impression type names, the SDK version
 * string and log type names.
 */
package com.ebay.kr.montelena

object MontelenaConstants  {
    object ViewTags {
        @JvmStatic
        val VIEW_TAG_PAGE_ID = R.id.view_tag_page_id
        @JvmStatic
        val VIEW_TAG_LAST_VISIBILITY = R.id.view_tag_last_visibility
        private val VIEW_TAG_GLOBAL_LAYOUT_CHANGE_LISTENER = R.id.view_tag_global_layout_change_listener
        @JvmStatic
        val VIEW_TAG_LIFECYCLE = R.id.view_lifecycle
        private val VIEW_TAG_LIFECYCLE_OBSERVER = R.id.view_lifecycle_observer
        @JvmStatic
        val FRAGMENT_TAG_LAYOUT_CHANGE_LISTENER = R.id.fragment_tag_layout_change_listener
        /**
         * Holds the last isMenuVisible value seen for a fragment's view, so exposure is tagged
         * only on a change from not visible to visible.
         */
        @JvmStatic
        val FRAGMENT_TAG_LAST_VISIBILITY = R.id.fragment_tag_last_visibility
    }

    enum class ImpressionType {
        IMP_AI,
        IMP_AR,
        IMP_SI,
        IMP_VI,
        IMP_IF,
        IMP_IR,
        IMP_IM
    }

    const val SDK_VERSION: String = "a2.0"

    object LogTypes {
        const val LOG_TYPE_PAGE_VIEW = "pageView"
        const val LOG_TYPE_IMPRESSION_IMP_IM = "IMP_IM"
        const val LOG_TYPE_AREA_CLICK = "click"
    }

}
