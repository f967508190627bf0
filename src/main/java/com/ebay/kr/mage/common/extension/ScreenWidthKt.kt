package com.ebay.kr.mage.common.extension

import android.content.Context
import common.DisplayUtils

/**
 * The screen width in pixels, as DisplayUtils reads it.
 */
fun Context.getScreenWidth(): Int = DisplayUtils.getScreenWidth(this)
