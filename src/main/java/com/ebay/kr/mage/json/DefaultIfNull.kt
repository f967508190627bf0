/*
 * Runtime-visible class marker that DefaultIfNullAdapterFactory checks through reflection.
 */
package com.ebay.kr.mage.json

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DefaultIfNull
