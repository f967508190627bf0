/*
 * Marks fields with an annotation that is kept at runtime, so reflection can find them.
 */
package com.ebay.kr.auction.common.web

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedInjectionFromSwitch
