package com.ebay.kr.mage.common.extension

import android.content.Context
import android.content.res.Resources

/** The width of this context's display, in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** The height of this context's display, in pixels. */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/** The width of the device display, in pixels. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
