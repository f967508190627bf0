/*
 * Acts as a function object: given an InfoLabelsView, it converts the stored image contents into
 * HomeBestInfoLabelsData at medium size and sets them on the view, while a null list leaves the
 * view unchanged.
 */
package com.ebay.kr.auction.view

import app.home.HomeBestInfoLabelsData
import app.search.model.ItemSize
import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsView
import com.ebay.kr.mage.ui.common.ImageDisplayContent

internal class InfoLabelsBinder(private val infoLabels: List<ImageDisplayContent>?) : (InfoLabelsView) -> Unit {
    override fun invoke(view: InfoLabelsView) {
        infoLabels?.also { infoLabels ->
            val ourLabels = HomeBestInfoLabelsData.from(infoLabels, ItemSize.MEDIUM)
            view.setInfoLabels(ourLabels)
        }
    }
}
