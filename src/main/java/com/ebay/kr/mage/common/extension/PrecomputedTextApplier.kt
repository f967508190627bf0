/*
 * Sets precomputed text on a TextView held only weakly, and does nothing once the view has been
 * collected.
 */
package com.ebay.kr.mage.common.extension

import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import com.ebay.kr.mage.utils.ResourceIds
import java.lang.ref.WeakReference

/**
 * Precomputed Text 를 View 에 적용
 */
internal fun applyPrecomputedTextToView(
    ref: WeakReference<TextView>,
    precomputedText: PrecomputedTextCompat
) {
    ref.get()?.apply {
        text = precomputedText
        // Clearing the job tag after the text is set means a later applyPrecomputedText run finds
        // no Job there to cancel.
        setTag(ResourceIds.ViewTags.textview_precomputed_job, null)
    }
}
