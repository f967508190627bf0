package com.ebay.kr.auction.petplus.view

import android.view.View
import classification.ClassificationListener

/**
 * A tap on the dog (0) or cat (1) tab of a [PetHomeClassificationView].
 */
class ClassificationClickListener(
    private val view: PetHomeClassificationView,
    private val callback: ClassificationListener?,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = callback ?: return
        if (index == 0) {
            PetHomeClassificationView.selectDog(view, listener)
        } else {
            PetHomeClassificationView.selectCat(view, listener)
        }
    }
}
