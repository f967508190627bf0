/*
 * Legacy view holder base that loads images through ImageLoader with Glide options whose fade flag
 * follows a per-holder switch, on by default.
 */
package com.ebay.kr.auction.view.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions

@Deprecated(message = "legacy")
abstract class FadeImageViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read on each loadImage call, so changing it affects only images loaded afterwards.
     */
    private var isUseFadeImageAnimation: Boolean = true

    fun loadImage(context: android.content.Context, url: String?, imageView: ImageView) {
        ImageLoader.displayImageWithOptions(context, url, imageView, GlideImageOptions().also {
            it.useFade = isUseFadeImageAnimation
        })
    }

    fun setUseFadeImageAnimation(useAnimation: Boolean) {
        isUseFadeImageAnimation = useAnimation
    }
}
