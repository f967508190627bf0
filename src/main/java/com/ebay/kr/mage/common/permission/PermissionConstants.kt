package com.ebay.kr.mage.common.permission

/**
 * The permission sets of [PermissionHelper] under the name the pet-plus screens use.
 */
typealias PermissionConstants = PermissionHelper
