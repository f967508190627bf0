package com.ebay.kr.mage.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener

/**
 * Declares nothing of its own; concrete subclasses implement RequestListener for Drawable.
 */
abstract class BaseDrawableTarget : RequestListener<Drawable>
