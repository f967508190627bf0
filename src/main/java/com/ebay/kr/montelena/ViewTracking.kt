package com.ebay.kr.montelena

import android.view.View

/** The listener that runs before the tracked click is sent. */
fun ViewTracker.setOnClickListener(listener: View.OnClickListener) = setClickListener(listener)
