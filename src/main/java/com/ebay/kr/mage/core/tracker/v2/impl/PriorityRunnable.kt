/*
 * A runnable task that can be ordered by its integer priority.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

interface PriorityRunnable :
    Runnable,
    Comparable<PriorityRunnable> {
    val priority: Int
}
