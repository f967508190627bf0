/*
 * Field annotation, kept at runtime, that gives the exact JSON key and overrides NamingStrategy.
 */
package com.ebay.kr.mage.mason

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedKey(val key: String)
