/*
 * Sealed marker type that TrackingEvent implements; it declares no members.
 */
package com.ebay.kr.mage.core.tracker

sealed interface Trackable
