/*
 * CommonListBaseM is a Serializable ListItem base that carries list-layout state: a view type, an
 * optional title, and header, footer and first/last markers at list and at section level. Each
 * value is a private field reached only through its own getter and setter. Nothing here derives or
 * cross-checks the flags, so whoever builds the list must set them consistently.
 */
package com.ebay.kr.auction.data

import app.list.base.ListItem
import java.io.Serializable

open class CommonListBaseM : ListItem(), Serializable {
    companion object {
        @JvmField
        val serialVersionUID = 8108971866331649355L
    }

    /**
     * Stays -1 until setViewType is called.
     */
    private var viewType = -1
    private var isHeaderView = false
    private var isFooterView = false
    private var viewTitle: String? = null
    private var isListFirstView = false
    private var isListLastView = false
    private var isSectionFirstView = false
    private var isSectionLastView = false
    fun getViewType(): Int {
        return viewType
    }

    fun setViewType(type: Int) {
        viewType = type
    }

    fun isHeaderView(): Boolean {
        return isHeaderView
    }

    fun setHeaderView(headerView: Boolean) {
        isHeaderView = headerView
    }

    fun isFooterView(): Boolean {
        return isFooterView
    }

    fun setFooterView(footerView: Boolean) {
        isFooterView = footerView
    }

    fun getViewTitle(): String? {
        return viewTitle
    }

    fun setViewTitle(viewTitle: String?) {
        this.viewTitle = viewTitle
    }

    fun isListFirstView(): Boolean {
        return isListFirstView
    }

    fun setListFirstView(listFirstView: Boolean) {
        isListFirstView = listFirstView
    }

    fun isListLastView(): Boolean {
        return isListLastView
    }

    fun setListLastView(listLastView: Boolean) {
        isListLastView = listLastView
    }

    fun isSectionFirstView(): Boolean {
        return isSectionFirstView
    }

    fun setSectionFirstView(sectionFirstView: Boolean) {
        isSectionFirstView = sectionFirstView
    }

    fun isSectionLastView(): Boolean {
        return isSectionLastView
    }

    fun setSectionLastView(sectionLastView: Boolean) {
        isSectionLastView = sectionLastView
    }
}
