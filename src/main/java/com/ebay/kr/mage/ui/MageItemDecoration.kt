package com.ebay.kr.mage.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ItemDecoration 을 상속하는 기본 클래스
 */
open class MageItemDecoration : RecyclerView.ItemDecoration()
