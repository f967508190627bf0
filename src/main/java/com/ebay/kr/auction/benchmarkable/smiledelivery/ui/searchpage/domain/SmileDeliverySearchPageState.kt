/*
 * Holds the inputs of the search page list, which are a model source, a change callback, and the
 * popular and recent keyword lists, and turns them into a flat list of item objects. The keyword
 * updaters in this package assign one list, rebuild with repo.model(), and then call
 * viewModel.onSecondaryAction(). Both keyword lists must be assigned before a build with an
 * enabled model, or reading them throws UninitializedPropertyAccessException.
 */
package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.domain

import app.model.Checkable
import app.model.KeywordDate
import app.model.KeywordProvider
import app.search.SearchPageSource
import app.suggest.item.AutoSaveItem
import app.suggest.item.BrandItem
import app.suggest.item.KeywordListItem
import app.suggest.item.KeywordUpdateItem
import app.suggest.item.StatusItem
import data.source.ModelSource
import listener2.ActionCallback

/**
 * Smile Delivery Search Page holder module.
 */
class SmileDeliverySearchPageState : SearchPageSource {
    /**
     * Source of the search page model.
     */
    lateinit var repo: ModelSource

    /**
     * Callback notified when the list data has changed.
     */
    lateinit var viewModel: ActionCallback

    /**
     * Popular search keywords.
     */
    lateinit var popularKeywordList: ArrayList<out KeywordProvider>

    /**
     * Recent search keyword listing.
     */
    lateinit var recentKeywordList: List<KeywordDate>

    /**
     * Builds the search page list items from the model and the keyword lists.
     */
    fun makeSmileDeliverySearchPageListViewData(model: Checkable) = ArrayList<Any>().also {
        // A disabled model yields a single StatusItem, and neither keyword list is read.
        if (model.isEnabled) {
            // AutoSaveItem always comes first, and its enabled flag is always true because of the
            // enclosing check.
            it.add(
                AutoSaveItem(
                    enabled = model.isEnabled
                )
            )
            // All popular keywords collapse into one KeywordListItem, each wrapped in a BrandItem;
            // an empty list adds nothing.
            if (popularKeywordList.isNotEmpty()) {
                it.add(
                    KeywordListItem(
                        data = popularKeywordList.mapTo(ArrayList<BrandItem>()) { keywordProvider ->
                            BrandItem(
                                keyword = keywordProvider
                            )
                        }
                    )
                )
            }
            // Each recent keyword becomes its own item, in list order. For example, 3 popular and
            // 2 recent keywords give AutoSaveItem, KeywordListItem, KeywordUpdateItem,
            // KeywordUpdateItem. With no recent keywords you get AutoSaveItem, then an optional
            // KeywordListItem, then StatusItem.
            if (recentKeywordList.isNotEmpty()) {
                for (keywordProvider in recentKeywordList) {
                    it.add(
                        KeywordUpdateItem(
                            keywordListT = keywordProvider
                        )
                    )
                }
            } else {
                it.add(
                    StatusItem(
                        data = model
                    )
                )
            }
        } else {
            it.add(
                StatusItem(
                    data = model
                )
            )
        }
    }
}
