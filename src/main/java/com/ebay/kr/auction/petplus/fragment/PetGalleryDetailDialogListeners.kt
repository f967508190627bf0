package com.ebay.kr.auction.petplus.fragment

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity

/**
 * The gallery post's join dialogs (a guest or a member without pets reports or comments): confirm
 * opens the pet registration; its result closes the post's panel.
 */
class JoinDialogListener(private val fragment: PetGalleryDetailFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val context = fragment.context ?: return
        fragment.startForResultIntroduce.launch(Intent(context, PetInfoRegisterActivity::class.java).putExtra("NEW", true))
    }
}

/** The report's join dialog: the same registration as a comment's. */
typealias ReportLoginListener = JoinDialogListener

/** Confirms a comment's deletion: the comment goes and its panel closes. */
class CommentDeleteSubmitListener(private val fragment: PetGalleryDetailFragment, private val commentId: Long) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel.deleteComment(commentId)
        fragment.view?.findViewById<View>(R.id.llPetGalleryDetailCommentDelete)?.visibility = View.GONE
    }
}

/** Keeps the comment and closes its panel. */
class CommentDeleteCancelListener(private val fragment: PetGalleryDetailFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.view?.findViewById<View>(R.id.llPetGalleryDetailCommentDelete)?.visibility = View.GONE
    }
}
