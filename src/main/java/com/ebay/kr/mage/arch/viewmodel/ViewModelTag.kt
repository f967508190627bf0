/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.ebay.kr.mage.arch.viewmodel

interface ViewModelTag
