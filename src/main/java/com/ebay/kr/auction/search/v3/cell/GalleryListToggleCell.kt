/*
 * Shows the gallery/list view-type switch as a full-width row with a title and two buttons.
 * setData writes the title and its spoken description. It sets the selected button and the
 * buttons' alt texts only when isChangeData is true, and it attaches a FilterClickListener to each
 * button, with index 0 for gallery and 1 for list. The static helpers select one button, clear the
 * other and report the matching option to the view model.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SrpViewTypeBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.ViewTypeOptions

class GalleryListToggleCell(
    context: Context
) : BindingViewModelCell<ViewTypeOptions, SearchBrowseViewModel>(context) {
    companion object {
        @JvmStatic
        fun selectGalleryView(ctx: GalleryListToggleCell, viewType: ViewTypeOptions) {
            ctx.galleryViewBtn.isSelected = true
            ctx.listViewBtn.isSelected = false
            ctx.viewModel?.onClickUxEvent(viewType.viewTypeGallery)
        }

        @JvmStatic
        fun selectListView(ctx: GalleryListToggleCell, viewType: ViewTypeOptions) {
            ctx.galleryViewBtn.isSelected = false
            ctx.listViewBtn.isSelected = true
            ctx.viewModel?.onClickUxEvent(viewType.viewTypeList)
        }
    }

    //region contents views
    private lateinit var viewTypeTitle: android.widget.TextView
    private lateinit var galleryViewBtn: View
    private lateinit var listViewBtn: View
    //endregion

    override fun isFullSpan(): Boolean =
        true

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View =
        inflater.inflate(R.layout.srp_view_type, this, false).apply {
            // The binding object is used only to copy the three views into fields and is not kept
            // afterwards.
            with(SrpViewTypeBinding.bind(this)) {
                viewTypeTitle = tvSrpViewTypeTitle
                galleryViewBtn = ibSrpGalleryViewButton
                listViewBtn = ibSrpListViewButton

            }
        }

    override fun setData(data: ViewTypeOptions?) {
        super.setData(data)
        data ?: return
        // Only the exact value "g" picks the first word; any other value, including null, picks
        // the second.
        val selectViewTypeStr = if (data.selectedViewType == "g") {
            "리스트"
        } else {
            "갤러리"
        }
        viewTypeTitle.text = data.title
        viewTypeTitle.contentDescription = "${data.title} 선택됨 $selectViewTypeStr"

        if(isChangeData) {
            if (data.selectedViewType == "g") {
                galleryViewBtn.isSelected = true
                listViewBtn.isSelected = false
            } else {
                galleryViewBtn.isSelected = false
                listViewBtn.isSelected = true
            }

            galleryViewBtn.contentDescription = data.viewTypeGallery?.altText
            listViewBtn.contentDescription = data.viewTypeList?.altText
        }


        galleryViewBtn.setOnClickListener(FilterClickListener(this, data, 0))
        listViewBtn.setOnClickListener(FilterClickListener(this, data, 1))


    }

}
