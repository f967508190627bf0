package com.ebay.kr.mage.time

/**
 * A unit of [TimeSpan], held as its length in milliseconds.
 */
enum class DurationUnit(private val millis: Double) {
    MILLISECOND(1.0),
    SECOND(1_000.0),
    HOUR(3_600_000.0);

    /**
     * The factor that turns an amount in this unit into an amount in [unit]: SECOND to
     * MILLISECOND is 1000.
     */
    fun conversionRate(unit: DurationUnit): Double = millis / unit.millis
}
