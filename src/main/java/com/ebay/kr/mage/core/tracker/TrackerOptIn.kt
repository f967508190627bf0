/*
 * Annotation whose uses draw compiler warnings unless callers opt in explicitly.
 */
package com.ebay.kr.mage.core.tracker

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class TrackerOptIn
