/*
 * Shows one review image as a list row and lets the user act on it through a popup menu. Binding
 * loads the ImageViewData's url and sets a root click that opens a menu whose item clicks come
 * back to this holder's onMenuItemClick. There the holder re-reads the bound item through getItem,
 * so each action applies to whatever item is bound at click time. It forwards either a
 * representative-image choice or a description typed into a dialog to the shared
 * ReviewWriteViewModel, keyed by the item's index.
 */
package com.ebay.kr.auction.review.adapter.viewholder

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ImageMoreBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.review.views.ReviewImageDescriptionDialog
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import app.review.ImageViewData

class ReviewItemViewHolder private constructor(
    binding: ImageMoreBinding,
    private val viewModel: ReviewWriteViewModel,
) : BindingViewHolder<DiffItem<*>, ImageMoreBinding>(binding), PopupMenu.OnMenuItemClickListener {

    companion object {
        private fun bindBinding(parent: ViewGroup): ImageMoreBinding =
            ImageMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
    }

    constructor(
        parent: ViewGroup,
        viewModel: ReviewWriteViewModel,
    ) : this(
        bindBinding(parent),
        viewModel,
    )

    override fun bindItem(item: DiffItem<*>) {
        val model = item as ImageViewData

        // A new PopupMenu is built on every click, anchored to the image view, with this holder as
        // its listener.
        withBinding {
            //이미지 로딩
            ivImage.displayImage(model.url)
            //이미지 선택하여 메뉴 버튼 보이기
            root.setOnClickListener { _ ->
                PopupMenu(itemView.context, ivImage).apply {
                    inflate(R.menu.review_image_menu)
                    setOnMenuItemClickListener(this@ReviewItemViewHolder)
                }.show()
            }
        }
    }

    // MenuItem onClick
    override fun onMenuItemClick(v: MenuItem?): Boolean {
        // A null menu item counts as not handled.
        v ?: return false
        return when (v.itemId) {
            R.id.menu_bind_image -> {
                //대표 이미지 교체
                viewModel.setRepresentativeImage((getItem() as ImageViewData).index)
                true
            }

            R.id.menu_bind_desc -> {
                // The click is tracked on the menu item's action view with the ReviewTrackingInfo
                // name builder before the dialog opens.
                ViewTracker(v.actionView).apply {
                    setUniqueNameBuilder(ReviewTrackingInfo())
                }.trackClick()

                with(
                    ReviewImageDescriptionDialog(
                        context = itemView.context
                    )
                ) {
                    // The dialog is shown first and then prefilled; only a non-empty existing
                    // message is copied into its input.
                    show()
                    //이미 등록된 description이면 dialog 보여줄때 텍스트 세팅
                    val text = (getItem() as ImageViewData).message
                    if (text.isNullOrEmpty().not())
                        etInputTextView.setText(text)
                    // The callback stores the entered text against the index read when the
                    // callback runs, not when the dialog opened.
                    setImageInfoFunc {
                        viewModel.setImageMessage((getItem() as ImageViewData).index, it)
                    }
                }
                true
            }

            else -> false
        }
    }

    /**
     * Supplies a fixed unique name for the description click tracking.
     */
    class ReviewTrackingInfo : UniqueNameBuilder {
        override fun build() : String{
            return "100002035"
        }
    }
}
