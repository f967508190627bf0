package com.ebay.kr.auction.petplus.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ebay.kr.mage.common.ImageLoader

/**
 * One picture of the gallery register, shown whole over the page; a tap or back closes it.
 */
class PetGalleryFullImageFragment(private val imagePath: String?) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
        ImageView(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            isClickable = true
            setOnClickListener { parentFragmentManager.popBackStack() }
            ImageLoader.displayImage(context, url = imagePath, view = this)
        }
}
