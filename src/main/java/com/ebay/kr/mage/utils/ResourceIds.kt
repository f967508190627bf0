package com.ebay.kr.mage.utils

/**
 * The resource ids this module's code reads, named by kind, written over R.
 */
object ResourceIds {

    object StringIds {
        const val permission_msg = R.string.permission_msg
        const val permission_cancel = R.string.permission_cancel
        const val permission_ok = R.string.permission_ok
        const val permission_dialog_positive = R.string.permission_dialog_positive
        const val permission_dialog_negative = R.string.permission_dialog_negative
        const val contact_access_dialog_title = R.string.contact_access_dialog_title
        const val gallery_access_dialog_title = R.string.gallery_access_dialog_title
    }

    /**
     * Keys of the tags views carry.
     */
    object ViewTags {
        const val textview_precomputed_job = R.id.textview_precomputed_job
        const val fragment_container_view_tag = R.id.fragment_container_view_tag
    }
}
