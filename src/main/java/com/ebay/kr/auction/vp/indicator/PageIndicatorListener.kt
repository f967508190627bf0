/*
 * Marks ViewPager page change listeners used for page indicators, adding no members.
 */
package com.ebay.kr.auction.vp.indicator

import androidx.viewpager.widget.ViewPager

interface PageIndicatorListener: ViewPager.OnPageChangeListener {

}
