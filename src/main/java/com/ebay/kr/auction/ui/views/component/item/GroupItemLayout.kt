/*
 * LinearLayout subclass with no added behaviour, created from a Context only.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.widget.LinearLayout

class GroupItemLayout @JvmOverloads constructor(context: Context) :
	LinearLayout(context)
