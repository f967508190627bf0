package com.ebay.kr.picturepicker.gallery

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @property lm The [GridLayoutManager] whose position we'll use to find when we've reached the
 * end of the list.
 *
 * @param pageSize Number of images to request per load.
 */
class LoadMoreScrollListener(
    private val lm: GridLayoutManager,
    private val activity: GalleryRenewalActivity,
    private val pageSize: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)

        // This fires on every scroll event while the last item is visible. Calls made after the
        // end get an empty list from the view model.
        if (lm.findLastVisibleItemPosition() == activity.pictures.lastIndex) activity.loadPictures(pageSize)
    }
}
