package com.ebay.kr.mage.base.annotation

/**
 * The pet-plus gallery tab's name for [SaveField]: a value kept across recreation under a name, in
 * the bundle or in memory.
 */
typealias SaveState = SaveField
