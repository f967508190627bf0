/*
 * List entry that wraps a FooterState as its header model, fixed at construction.
 */
package com.ebay.kr.auction.search.v3.data

open class HeaderModelItem(val model: FooterState) : BaseModel()
