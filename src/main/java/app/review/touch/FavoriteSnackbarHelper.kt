/*
 * Builds a short, slide-animated Snackbar whose default content is replaced by an inflated
 * favorite layout showing either the checked or the unchecked icon and message. The layout is
 * filled in first, then the snackbar's own view is centered, stripped of its children, padding and
 * background, and given the layout as its only child. The caller still has to call show() on the
 * returned snackbar.
 */
package app.review.touch

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FavoriteBinding
import com.google.android.material.snackbar.Snackbar

object FavoriteSnackbarHelper {
    @JvmStatic
    fun createFavoriteSnackbar(parent: View, isSelected: Boolean): Snackbar {
        val favoriteBinding = FavoriteBinding.inflate(LayoutInflater.from(parent.context))

        // A true isSelected pairs the checked drawable with set_favorite; false pairs the
        // unchecked drawable with remove_favorite.
        if (isSelected) {
            favoriteBinding.ivFavorite.setImageResource(R.drawable.checked_favorite)
            favoriteBinding.tvFavorite.text = parent.context.getString(R.string.set_favorite)
        } else {
            favoriteBinding.ivFavorite.setImageResource(R.drawable.unchecked_favorite)
            favoriteBinding.tvFavorite.text = parent.context.getString(R.string.remove_favorite)
        }

        // The empty text is never shown, because the default children are removed below.
        val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_SHORT).apply {
            this.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        }

        // Replace the default snackbar content with the centered, transparent favorite layout
        val view = snackbar.view as? Snackbar.SnackbarLayout
        view?.let {
            // Only these three parameter types are centered and shrunk to wrap content; any other
            // type keeps its default gravity and width.
            when (val layoutParams = it.layoutParams) {
                is CoordinatorLayout.LayoutParams -> {
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                is FrameLayout.LayoutParams -> {
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                is LinearLayout.LayoutParams -> {
                    layoutParams.gravity = Gravity.CENTER
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Removing the default text and action views leaves the favorite layout as the only
            // content.
            it.removeAllViews()
            it.setOnTouchListener(ReviewTouchListener(0))
            it.setPadding(0, 0, 0, 0)
            // The transparent background and zero padding let only the inflated layout's own look
            // show.
            it.setBackgroundColor(ContextCompat.getColor(it.context, android.R.color.transparent))
            it.addView(favoriteBinding.root)
        }

        // If the view is not a SnackbarLayout, none of the changes above are applied and the
        // snackbar has only the empty default text.
        return snackbar
    }
}
