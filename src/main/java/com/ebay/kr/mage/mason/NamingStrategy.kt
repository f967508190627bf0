/*
 * Class annotation, kept at runtime, that chooses the naming case for the fields the class
 * declares.
 */
package com.ebay.kr.mage.mason

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NamingStrategy(val strategy: NamingCase)
