/*
 * Maps a keyword block model to its keyword, which may be null.
 */
package com.ebay.kr.auction.search.v3

import com.ebay.kr.auction.search.v3.data.KeywordBlockModel

internal object ItemKeyMapper : (KeywordBlockModel) -> String? {
    override fun invoke(model: KeywordBlockModel): String? = model.keyword
}
