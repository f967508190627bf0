/*
 * Advances a TimeSpan by a fixed step, returning null at positive infinity or once the sum passes
 * the range end.
 */
package com.ebay.kr.mage.time

import kotlin.ranges.ClosedRange

private class StepFunction(
    private val step: TimeSpan,
    private val range: ClosedRange<TimeSpan>
) : (TimeSpan) -> TimeSpan? {

    override fun invoke(time: TimeSpan): TimeSpan? {
        return if (time.value == Double.POSITIVE_INFINITY) {
            null
        } else {
            (time + step).takeIf { it <= range.endInclusive }
        }
    }
}
