package com.ebay.kr.picturepicker.editor.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ebay.kr.picturepicker.editor.view.CropImageView
import crop.TransformImageItem

/**
 * Image 수정을 위한 Editor의 Adapter
 */
internal class ImageItemAdapter : ListAdapter<TransformImageItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(object: DiffUtil.ItemCallback<TransformImageItem>() {
    /**
     * Items are matched only by path, so two entries with the same path count as one item when
     * DiffUtil computes moves.
     */
    override fun areItemsTheSame(
        oldItem: TransformImageItem,
        newItem: TransformImageItem
    ): Boolean {
        // 여기서 같다고 판단하는 조건은 뭘까 같은 사진이 두번 있을 수도 있으니 우리로서는 같은 사진인지 판단할 길이 없다. path 말고는...
        return oldItem.path == newItem.path
    }

    /**
     * Relies on TransformImageItem's equals; any changed field triggers a rebind.
     */
    override fun areContentsTheSame(
        oldItem: TransformImageItem,
        newItem: TransformImageItem
    ): Boolean {
        // 만약에 같은 사진이 있고 실제 내용이 다를때?? 이런 경우를 생각할 수는 없을 것 같다.
        return oldItem == newItem
    }

}) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return ItemViewHolder(CropImageView(parent.context))
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ItemViewHolder).itemView.let {
            if(it is CropImageView) {
                // A position outside currentList leaves the recycled view showing its previous
                // data.
                currentList.getOrNull(position)?.let { item ->
                    it.data = item
                    it.setGuidelines(item.guideline)
                    it.setAspectRatio(item.aspectRatioX, item.aspectRatioY)
                    it.setFixedAspectRatio(item.isFixedAspectRatio)
                    // Skipping both caches makes every bind decode from the source, so a file
                    // rewritten at the same path is shown with its new content.
                    Glide.with(it.context)
                        .load(item.path)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(it.imageView)
                }
            }
        }
    }

    // Image View와 그것을 자르기 위한 View가 합쳐진 View임
    inner class ItemViewHolder(itemView: CropImageView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
}
