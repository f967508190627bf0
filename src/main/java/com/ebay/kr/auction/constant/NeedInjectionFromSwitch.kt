/*
 * Declares a marker annotation for fields, retained at runtime so reflection can read it.
 */
package com.ebay.kr.auction.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedInjectionFromSwitch()
