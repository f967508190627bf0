package com.ebay.kr.mage.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.h_2

/**
 * Declares nothing of its own; concrete subclasses implement h_2 for Drawable.
 */
abstract class BaseDrawableTarget : h_2<Drawable>
