package com.ebay.kr.mage.common.extension

import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import com.ebay.kr.mage.utils.ResourceIds
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * PrecomputedText 를 계산하고, textview_precomputed_job Tag 의 이전 Job 이 실행 중이면 취소한 뒤
 * Main 에서 View 에 적용한다.
 **/
private suspend fun applyPrecomputedText(text: CharSequence, params: PrecomputedTextCompat.Params, ref: WeakReference<TextView>) {
    // The text is measured in the caller's context; only the view update is moved to Main.
    val precomputedText = PrecomputedTextCompat.create(text, params)
    val job = ref.get()?.getTag(ResourceIds.ViewTags.textview_precomputed_job) as? Job
    // A job still stored on the view is cancelled so an older result can't land after this one.
    if (job != null && job.isActive) {
        job.cancel()
    }
    // The view is touched only on Main. If it has been collected, nothing is applied.
    withContext(Dispatchers.Main) {
        applyPrecomputedTextToView(ref, precomputedText)
    }
}
