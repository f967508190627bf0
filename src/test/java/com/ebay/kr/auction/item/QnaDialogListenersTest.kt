package com.ebay.kr.auction.item

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import qna.ItemQATalkMessage

/** The Q&A remove dialog's split-out click listener: cancel only closes, confirm removes the message. */
@RunWith(RobolectricTestRunner::class)
class QnaDialogListenersTest {

    @Test
    fun cancelClosesTheDialogAndConfirmRemovesTheMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val removed = mutableListOf<Pair<Int, Int>>()
        val message = ItemQATalkMessage(seqNo = 7, qnaNo = 3)

        val cancelled = VipQnaMessageRemoveDialog(activity, message) { seq, qna -> removed.add(seq to qna) }.apply { show() }
        RemoveDialogClickListener(cancelled, 0).onClick(View(activity))
        assertFalse(cancelled.isShowing)
        assertTrue(removed.isEmpty())

        val confirmed = VipQnaMessageRemoveDialog(activity, message) { seq, qna -> removed.add(seq to qna) }.apply { show() }
        RemoveDialogClickListener(confirmed, 1).onClick(View(activity))
        assertEquals(listOf(7 to 3), removed)
        assertFalse(confirmed.isShowing)
    }
}
