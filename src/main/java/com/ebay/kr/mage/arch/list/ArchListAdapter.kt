package com.ebay.kr.mage.arch.list

/**
 * The list framework's adapter under the name the pet-plus screens use.
 */
typealias ArchListAdapter = MultiTypeListAdapter
