/*
 * Factories build TimeSpans in milliseconds or hours, and JvmName gives Java callers millisOf and
 * hoursOf.
 */
@file:JvmName("TimeSpanKt")

package com.ebay.kr.mage.time

fun now(): TimeSpan = System.currentTimeMillis().ofMillis()

fun Int.ofHours() = TimeSpan(this, DurationUnit.HOUR)

fun Number.ofMillis() = TimeSpan(this, DurationUnit.MILLISECOND)

@JvmName("millisOf")
fun ofMillis(value: Number) = value.ofMillis()

@JvmName("hoursOf")
fun ofHours(value: Int) = value.ofHours()
