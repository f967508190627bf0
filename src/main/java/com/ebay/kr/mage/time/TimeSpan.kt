/*
 * Holds a duration as a Double in a DurationUnit. Comparison, addition and equality first convert
 * the other span into this span's unit, then work on raw values.
 */
package com.ebay.kr.mage.time

import java.math.BigDecimal

data class TimeSpan(
    val value: Double,
    private val unit: DurationUnit
) : Comparable<TimeSpan> {
    constructor(
        number: Number,
        unit: DurationUnit
    ) : this(number.toSafeDouble(), unit)

    /**
     * The result is expressed in this span's unit, not the other's.
     */
    override fun compareTo(other: TimeSpan): Int {
        return value.compareTo(other.convertTo(unit).value)
    }

    fun convertTo(unit: DurationUnit): TimeSpan {
        return TimeSpan(value * this.unit.conversionRate(unit), unit)
    }

    fun toMillis() = convertTo(DurationUnit.MILLISECOND).value

    operator fun plus(other: TimeSpan) = TimeSpan(value + other.convertTo(unit).value, unit)

    /**
     * Spans are equal when value and unit match, or when the other, converted into this unit, has
     * the same value; hashCode uses seconds so these hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is TimeSpan && (value == other.value && unit == other.unit || value == other.convertTo(unit).value)
    }

    override fun hashCode(): Int {
        return convertTo(DurationUnit.SECOND).value.hashCode()
    }

    override fun toString(): String {
        return "$value ${unit.toString().lowercase()}s"
    }

    companion object {
        /**
         * 실수 값을 [Double] 값으로 변환합니다.
         * BigDecimal을 사용하지 않을 경우 0.1f * 100 과 같은 연산이 오류가 납니다.
         */
        private fun Number.toSafeDouble(): Double {
            // A Float goes through its decimal string, so 0.1f becomes 0.1 instead of the widened
            // 0.10000000149.
            return if (this is Float) {
                BigDecimal(toString()).toDouble()
            } else {
                toDouble()
            }
        }
    }
}
